/*
 * Bundles the foreground color and background drawable an icon button uses.
 */
package app.iconbutton

data class IconButtonColors(
    val foregroundIconButtonColor: ForegroundIconButtonColor,
    val backgroundIconButtonDrawable: BackgroundIconButtonDrawable
)
