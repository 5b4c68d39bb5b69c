package app.ui.fab

/** Background drawables of a floating action button, at rest and pressed. */
data class BackgroundColor(
    val normal: Int,
    val pressed: Int,
)
