package app.iconbutton

/**
 * Pairs one icon button's foreground colour with its background drawable.
 */
data class IconButtonColors(
    val foreground: ForegroundIconButtonColor,
    val background: BackgroundIconButtonDrawable
)
