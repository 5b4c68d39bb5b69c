package app.ui.cards

import br.com.pelsavio.components.card.HorizontalCardButtonType

/**
 * Has no icon button. The given button only provides the click listener for the fixed icon below.
 */
data class ProductWithButtonCard(
    override val imageUrl: String = "",
    override val brand: String = "Brand",
    override val title: String = "Title",
    override val date: HorizontalCardDate,
    override val info1: String = "Info 1",
    val button: HorizontalCardButton
) : CardBase(
    brand = brand,
    date = date,
) {
    /**
     * Type, drawable and text are fixed. Only clickListener is taken from button.
     */
    override val icon = HorizontalCardButtonWithType(
        type = HorizontalCardButtonType.TERTIARY,
        iconResId = br.com.pelsavio.components.R.drawable.helper_feedback_thumbs_down,
        text = "Button",
        clickListener = button.clickListener
    )
}
