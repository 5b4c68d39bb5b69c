package app.theme2

/**
 * DropdownChip colours of one theme: background drawables and text/icon colour resources, unselected
 * and selected.
 */
data class ThemeColor2(
    val background: Int,
    val foreground: Int,
    val backgroundSelected: Int,
    val foregroundSelected: Int,
)
