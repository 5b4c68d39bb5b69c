package app.ui.dialog

/** Colour resources of a bottom sheet in one theme: its background, title and description. */
data class ColorSet(
    val background: Int,
    val title: Int,
    val description: Int,
)
