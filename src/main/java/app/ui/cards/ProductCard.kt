package app.ui.cards

import br.com.pelsavio.components.card.ProductCardAspectRatio

data class ProductCard(
    override val aspectRatio: ProductCardAspectRatio,
    override val tag: VerticalCardPrice,
) : VerticalCard("Brand/Category", null, null, null, tag, 3008) {
    /**
     * Matches the first literal passed to VerticalCard; change both together.
     */
    override val title: String
        get() = "Brand/Category"
    override val description: String
        get() = ""
    override val buttonLabel: String
        get() = "Title"

    override fun hashCode(): Int {
        // Combines aspectRatio and then tag, the two constructor fields; Int arithmetic wraps on
        // overflow.
        val result = ((aspectRatio.hashCode() * 923521 + 37292742) * 31 + 80818744) * 31
        return tag.hashCode() + result
    }

    override fun toString(): String =
        "ProductCard(aspectRatio=$aspectRatio, chips=null, iconButton=null, imageUrl=, brandCategory=Brand/Category, title=Title, price=$tag)"
}
