/*
 * Pairs the per-state text field colors for a light theme and a dark theme.
 */
package app.textfield

data class TextFieldThemeColors(
    val light: TextFieldStateColors,
    val dark: TextFieldStateColors
)
