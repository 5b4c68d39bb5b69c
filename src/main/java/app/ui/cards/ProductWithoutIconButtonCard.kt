package app.ui.cards

/**
 * Has no brand or icon button. CardBase receives only date and info2.
 */
data class ProductWithoutIconButtonCard(
    override val imageUrl: String = "",
    override val title: String = "Title",
    override val date: HorizontalCardDate,
    override val info1: String = "Info 1",
    override val info2: String = "Info 2",
) : CardBase(
    date = date,
    info2 = info2,
)
