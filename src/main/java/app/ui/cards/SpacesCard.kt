/*
 * A vertical card with fixed text. Its button style follows the aspect ratio, and its click action
 * comes from the supplied button config.
 */
package app.ui.cards

import app.ui.cards.VerticalCard2 as VerticalCard
import br.com.pelsavio.components.card.SpacesCardAspectRatio
import br.com.pelsavio.components.card.VerticalCardButtonType

data class SpacesCard(
    private val aspectRatio: SpacesCardAspectRatio,
    val buttonConfig: VerticalCardButton
) : VerticalCard(null, "Description", null, null, null, 3984) {
    /**
     * Built once at construction: ONE_BY_ONE gives TERTIARY, SIXTEEN_BY_NINE gives SECONDARY, the
     * label is always "Book now", and only the click listener comes from buttonConfig.
     */
    val cardButton: VerticalCardButtonWithType = VerticalCardButtonWithType(
        when (aspectRatio) {
            SpacesCardAspectRatio.ONE_BY_ONE -> VerticalCardButtonType.TERTIARY
            SpacesCardAspectRatio.SIXTEEN_BY_NINE -> VerticalCardButtonType.SECONDARY
        },
        "Book now",
        buttonConfig.clickListener
    )

    /**
     * Returns the same instance on every call.
     */
    override fun getLink(): VerticalCardButtonWithType = cardButton

    override fun getAspectRatio(): SpacesCardAspectRatio = aspectRatio
    override fun getSubtitle(): String = "Description"
    override fun getDescription(): String = ""
    override fun getButtonLabel(): String = "Title"

    override fun hashCode(): Int {
        // cardButton is not a constructor property, so it stays out of equals and hashing;
        // buttonConfig is part of both.
        val result = ((aspectRatio.hashCode() * 923521 + 80818744) * 31 - 56677412) * 31
        return buttonConfig.hashCode() + result
    }

    override fun toString(): String =
        "SpacesCard(aspectRatio=$aspectRatio, chips=null, iconButton=null, imageUrl=, title=Title, description=Description, button=$buttonConfig)"
}
