/*
 * Card data that passes iconButton, brand, info2, price and quantitySelector to CardBase with a
 * null date, and returns imageUrl, title and info1 through the heading, footer and subheading
 * getters.
 */
package app.ui.cards

data class ProductBagCard(
    private val imageUrl: String = "",
    private val iconButton: HorizontalCardIconButton,
    private val brand: String = "Brand",
    private val title: String = "Title",
    private val info1: String = "Info 1",
    private val info2: String = "Info 2",
    private val price: HorizontalCardPrice,
    private val quantitySelector: HorizontalCardQuantitySelector,
) : CardBase(
    iconButton,
    brand,
    null, info2,
    price,
    quantitySelector, 0,
) {
    override fun getHeading(): String = imageUrl
    override fun getFooter(): String = title
    override fun getSubheading(): String = info1
}
