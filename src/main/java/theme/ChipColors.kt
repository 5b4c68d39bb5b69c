package theme

/**
 * FilterChips palette: colour resources for the text and icon, drawable resources for the
 * container, per default, selected and disabled state.
 */
data class ChipColors(
    val defaultForeground: Int,
    val selectedForeground: Int,
    val disabledForeground: Int,
    val defaultBackground: Int,
    val selectedBackground: Int,
    val disabledBackground: Int,
)
