/*
 * Holds one color set for the light theme and one for the dark theme, with a custom toString
 * label.
 */
package app.ui.cards

import app.ui.cards.DSVerticalCardColors as VerticalCardColors

data class VerticalCardThemeColors(
    val light: VerticalCardColors,
    val dark: VerticalCardColors
) {
    override fun toString(): String = "DSVerticalCardThemeColors(light=$light, dark=$dark)"
}
