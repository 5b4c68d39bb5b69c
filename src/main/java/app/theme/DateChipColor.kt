/*
 * Bundles foreground and background colors for a date chip's default, selected and disabled states
 * as one value.
 */
package app.theme

import theme.ChipBackgroundColor as ColorValue
import theme.ChipForegroundColor as AuthClient

data class DateChipColor(
    val defaultForeground: AuthClient,
    val selectedForeground: AuthClient,
    val disabledForeground: AuthClient,
    val defaultBackground: ColorValue,
    val selectedBackground: ColorValue,
    val disabledBackground: ColorValue
)
