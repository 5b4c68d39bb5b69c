package theme

/**
 * Backgrounds of a DateChips state: the weekday drawable (regular), the divider colour (pressed) and
 * the body drawable (ripple).
 */
data class ChipBackgroundColor(
    val regular: Int,
    val pressed: Int,
    val ripple: Int,
)
