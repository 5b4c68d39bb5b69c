package app.ui.cards

/**
 * Like ProductBagCard without price or quantity selector. CardBase gets iconButton, brand and
 * info2.
 */
data class ProductCard(
    override val imageUrl: String = "",
    override val iconButton: HorizontalCardIconButton,
    override val brand: String = "Brand",
    override val title: String = "Title",
    override val info1: String = "Info 1",
    override val info2: String = "Info 2",
) : CardBase(
    iconButton = iconButton,
    brand = brand,
    info2 = info2,
)
