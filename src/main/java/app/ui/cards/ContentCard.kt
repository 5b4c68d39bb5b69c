package app.ui.cards

import br.com.pelsavio.components.card.CCIContentCardAspectRatio

data class ContentCard(
    override val aspectRatio: CCIContentCardAspectRatio
) : VerticalCard(null, "Description", null, null, null, 3986) {
    override val subtitle: String
        get() = "Description"
    override val description: String
        get() = ""
    override val buttonLabel: String
        get() = "Title"

    /**
     * Only aspectRatio varies, so equal ratios give equal hashes; Int arithmetic wraps on
     * overflow.
     */
    override fun hashCode(): Int = (aspectRatio.hashCode() * 29791 + 80818744) * 31 - 56677412

    override fun toString(): String =
        "CCIContentCard(aspectRatio=$aspectRatio, iconButton=null, imageUrl=, title=Title, description=Description)"
}
