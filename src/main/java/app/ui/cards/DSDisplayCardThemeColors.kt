/*
 * Pairs two DisplayCardColors sets, one for the light theme and one for the dark theme.
 */
package app.ui.cards

data class DSDisplayCardThemeColors(
    val light: DisplayCardColors,
    val dark: DisplayCardColors
)
