package app.ui.cards

import br.com.pelsavio.components.card.CCICommunitiesAndGuidesCardAspectRatio

data class CommunitiesAndGuidesCard(
    override val aspectRatio: CCICommunitiesAndGuidesCardAspectRatio,
) : VerticalCard("Brand/Category", null, null, null, null, 4034) {
    override val title: String
        get() = "Brand/Category"
    override val description: String
        get() = ""
    override val buttonLabel: String
        get() = "Title"

    /**
     * Only aspectRatio varies, so equal ratios give equal hashes; Int arithmetic wraps on
     * overflow.
     */
    override fun hashCode(): Int = (aspectRatio.hashCode() * 29791 + 37292742) * 31 + 80818744

    override fun toString(): String =
        "CCICommunitiesAndGuidesCard(aspectRatio=$aspectRatio, iconButton=null, imageUrl=, brandCategory=Brand/Category, title=Title)"
}
