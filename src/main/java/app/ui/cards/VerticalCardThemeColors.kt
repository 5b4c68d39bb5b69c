package app.ui.cards

data class VerticalCardThemeColors(
    val light: VerticalCardColors,
    val dark: VerticalCardColors
) {
    /**
     * Replaces the generated toString; the printed label is fixed text, not taken from the class.
     */
    override fun toString(): String = "DSVerticalCardThemeColors(light=$light, dark=$dark)"
}
