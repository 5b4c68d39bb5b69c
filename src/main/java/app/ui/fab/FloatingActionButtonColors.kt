package app.ui.fab

/**
 * Foreground and background colors of a floating action button.
 */
data class FloatingActionButtonColors(
    val foreground: ForegroundColor,
    val background: BackgroundColor,
)
