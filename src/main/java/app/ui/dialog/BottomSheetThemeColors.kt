/*
 * Pairs the color set for the light theme with the one for dark.
 */
package app.ui.dialog

data class BottomSheetThemeColors(
    val light: ColorSet,
    val dark: ColorSet
)
