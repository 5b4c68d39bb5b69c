package app.ui.cards

/**
 * Only iconButton, brand, info2, price and quantitySelector go to CardBase. The other fields exist
 * only as overrides here.
 */
data class ProductBagCard(
    override val imageUrl: String = "",
    override val iconButton: HorizontalCardIconButton,
    override val brand: String = "Brand",
    override val title: String = "Title",
    override val info1: String = "Info 1",
    override val info2: String = "Info 2",
    override val price: HorizontalCardPrice,
    override val quantitySelector: HorizontalCardQuantitySelector,
) : CardBase(
    iconButton = iconButton,
    brand = brand,
    info2 = info2,
    price = price,
    quantitySelector = quantitySelector,
)
