/*
 * Card data with a date and info2 but no icon button, brand, price or selector; its getters return
 * imageUrl, title and info1.
 */
package app.ui.cards

data class ProductWithoutIconButtonCard(
    private val imageUrl: String = "",
    private val title: String = "Title",
    private val date: HorizontalCardDate,
    private val info1: String = "Info 1",
    private val info2: String = "Info 2",
) : CardBase(
    null, null,
    date, info2, null, null, 0,
) {
    override fun getHeading(): String = imageUrl
    override fun getFooter(): String = title
    override fun getSubheading(): String = info1
}
