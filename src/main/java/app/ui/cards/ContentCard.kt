/*
 * A vertical card with fixed placeholder text; the aspect ratio given at construction is its only
 * per-instance value.
 */
package app.ui.cards

import app.ui.cards.VerticalCard2 as VerticalCard
import br.com.pelsavio.components.card.CCIContentCardAspectRatio

data class ContentCard(
    private val aspectRatio: CCIContentCardAspectRatio
) : VerticalCard(null, "Description", null, null, null, 3986) {
    override fun getAspectRatio(): CCIContentCardAspectRatio = aspectRatio
    override fun getSubtitle(): String = "Description"
    override fun getDescription(): String = ""
    override fun getButtonLabel(): String = "Title"

    /**
     * Only aspectRatio varies the hash, so equal ratios always give equal hashes; Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int = (aspectRatio.hashCode() * 29791 + 80818744) * 31 - 56677412

    override fun toString(): String =
        "CCIContentCard(aspectRatio=$aspectRatio, iconButton=null, imageUrl=, title=Title, description=Description)"
}
