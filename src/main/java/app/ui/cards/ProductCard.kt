/*
 * Two placeholder product cards. ProductCard is a vertical card set by an aspect ratio and a price
 * passed to the base as its fifth argument. ProductCard2 builds on CardBase, and its text comes
 * from constructor fields that have defaults.
 */
package app.ui.cards

import app.ui.cards.VerticalCard2 as VerticalCard
import br.com.pelsavio.components.card.ProductCardAspectRatio

data class ProductCard(
    private val aspectRatio: ProductCardAspectRatio,
    private val tag: VerticalCardPrice,
) : VerticalCard("Brand/Category", null, null, null, tag, 3008) {
    override fun getAspectRatio(): ProductCardAspectRatio = aspectRatio

    override fun getTitle(): String = "Brand/Category"
    override fun getDescription(): String = ""
    override fun getButtonLabel(): String = "Title"

    override fun hashCode(): Int {
        // Only aspectRatio and tag vary the hash; the added numbers are constants.
        val result = ((aspectRatio.hashCode() * 923521 + 37292742) * 31 + 80818744) * 31
        return tag.hashCode() + result
    }

    override fun toString(): String =
        "ProductCard(aspectRatio=$aspectRatio, chips=null, iconButton=null, imageUrl=, brandCategory=Brand/Category, title=Title, price=$tag)"
}

/**
 * Every field except iconButton has a default, so the card can be built from the button alone.
 */
data class ProductCard2(
    private val imageUrl: String = "",
    private val iconButton: HorizontalCardIconButton,
    private val brand: String = "Brand",
    private val title: String = "Title",
    private val info1: String = "Info 1",
    private val info2: String = "Info 2",
) : CardBase(
    iconButton,
    brand,
    null, info2, null, null, 0,
) {
    /**
     * imageUrl, title and info1 are exposed through these overrides, while brand and info2 go
     * straight to the base constructor.
     */
    override fun getHeading(): String = imageUrl
    override fun getFooter(): String = title
    override fun getSubheading(): String = info1
}
