/*
 * A fixed-content vertical card whose only per-instance value is the aspect ratio. Every text
 * getter and toString return constants.
 */
package app.ui.cards

import app.ui.cards.VerticalCard2 as VerticalCard
import br.com.pelsavio.components.card.CCICommunitiesAndGuidesCardAspectRatio

data class CommunitiesAndGuidesCard(
    private val aspectRatio: CCICommunitiesAndGuidesCardAspectRatio,
) : VerticalCard("Brand/Category", null, null, null, null, 4034) {
    override fun getAspectRatio(): CCICommunitiesAndGuidesCardAspectRatio = aspectRatio
    override fun getTitle(): String = "Brand/Category"
    override fun getDescription(): String = ""
    override fun getButtonLabel(): String = "Title"

    /**
     * Only aspectRatio varies this hash; the other terms are constants. Equal ratios therefore
     * hash alike, which matches the generated equals over that one property.
     */
    override fun hashCode(): Int = (aspectRatio.hashCode() * 29791 + 37292742) * 31 + 80818744

    override fun toString(): String =
        "CCICommunitiesAndGuidesCard(aspectRatio=$aspectRatio, iconButton=null, imageUrl=, brandCategory=Brand/Category, title=Title)"
}
