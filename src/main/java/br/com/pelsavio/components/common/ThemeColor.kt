package br.com.pelsavio.components.common

/**
 * Holds the theme color of a component
 * LIGHT is 0
 * DARK is 1
 */
enum class ThemeColor(val theme: Int) {
    /**
     * These ints must match the values of the customTheme styled attribute, since toThemeColor
     * maps them back by equality.
     */
    LIGHT(0),
    DARK(1);

    companion object {
        private const val THEME_ILLEGAL_ARGUMENT = "ThemeColor is limited to Light(0) or Dark(1)"

        // Maps a styled attribute value to its theme, anything other than 0 or 1 is rejected
        fun Int.toThemeColor(): ThemeColor = when (this) {
            LIGHT.theme -> LIGHT
            DARK.theme -> DARK
            else -> throw IllegalArgumentException(THEME_ILLEGAL_ARGUMENT)
        }

        fun ThemeColor.isLight(): Boolean = this == LIGHT

        // The forms the components call: an attribute index to a theme, and a theme test.
        fun fromIndex(index: Int): ThemeColor = index.toThemeColor()

        fun forIndex(index: Int): ThemeColor = index.toThemeColor()

        fun fromTheme(index: Int): ThemeColor = index.toThemeColor()

        fun withIndex(index: Int): ThemeColor = index.toThemeColor()

        fun themeColorFromIndex(index: Int): ThemeColor = index.toThemeColor()

        @JvmName("isLightTheme")
        fun isLight(themeColor: ThemeColor): Boolean = themeColor.isLight()

        fun isDark(themeColor: ThemeColor): Boolean = themeColor == DARK
    }
}
