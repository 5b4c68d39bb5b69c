package app.ui.dialog

/** Colour resources of a bottom sheet in one theme: its title, description and background. */
data class ColorSet(
    val title: Int,
    val description: Int,
    val background: Int,
)
