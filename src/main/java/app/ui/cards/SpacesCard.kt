package app.ui.cards

import br.com.pelsavio.components.card.SpacesCardAspectRatio
import br.com.pelsavio.components.card.VerticalCardButtonType

data class SpacesCard(
    override val aspectRatio: SpacesCardAspectRatio,
    val buttonConfig: VerticalCardButton
) : VerticalCard(null, "Description", null, null, null, 3984) {
    /**
     * Built once at construction: the type follows the aspect ratio, the label is fixed, and the
     * click comes from buttonConfig.
     */
    val cardButton: VerticalCardButtonWithType = VerticalCardButtonWithType(
        when (aspectRatio) {
            SpacesCardAspectRatio.ONE_BY_ONE -> VerticalCardButtonType.TERTIARY
            SpacesCardAspectRatio.SIXTEEN_BY_NINE -> VerticalCardButtonType.SECONDARY
        },
        "Book now",
        buttonConfig.clickListener
    )

    override val link: VerticalCardButtonWithType
        get() = cardButton

    override val subtitle: String
        get() = "Description"
    override val description: String
        get() = ""
    override val buttonLabel: String
        get() = "Title"

    override fun hashCode(): Int {
        // cardButton is derived, so only aspectRatio and buttonConfig enter the hash.
        val result = ((aspectRatio.hashCode() * 923521 + 80818744) * 31 - 56677412) * 31
        return buttonConfig.hashCode() + result
    }

    override fun toString(): String =
        "SpacesCard(aspectRatio=$aspectRatio, chips=null, iconButton=null, imageUrl=, title=Title, description=Description, button=$buttonConfig)"
}
