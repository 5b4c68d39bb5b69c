/*
 * Pairs the horizontal card colors used for light and dark themes.
 */
package app.ui.cards

data class DSHorizontalCardThemeColors(
    val light: HorizontalCardColors,
    val dark: HorizontalCardColors
)
