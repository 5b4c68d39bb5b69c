/*
 * Card data with a date and a button but no icon button, price or quantity selector; its heading,
 * footer and subheading getters return imageUrl, title and info1.
 */
package app.ui.cards

import br.com.pelsavio.components.card.HorizontalCardButtonType

data class ProductWithButtonCard(
    private val imageUrl: String = "",
    private val brand: String = "Brand",
    private val title: String = "Title",
    private val date: HorizontalCardDate,
    private val info1: String = "Info 1",
    val button: HorizontalCardButton
) : CardBase(
    null, brand,
    date, null, null, null, 0,
) {
    override fun getHeading(): String = imageUrl
    override fun getFooter(): String = title
    override fun getSubheading(): String = info1

    /**
     * Only the click listener is taken from button; the type, drawable and text are fixed here.
     */
    override fun getIcon() = HorizontalCardButtonWithType(
        type = HorizontalCardButtonType.TERTIARY,
        icon = br.com.pelsavio.components.R.drawable.helper_feedback_thumbs_down,
        text = "Button",
        clickListener = button.clickListener
    )
}
