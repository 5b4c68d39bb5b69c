package theme

/**
 * Colour resources of a DateChips state: regular paints the weekday, pressed the day and month.
 */
data class ChipForegroundColor(
    val regular: Int,
    val pressed: Int,
)
