package app.ui.fab

/**
 * Floating action button colors for the light and the dark theme.
 *
 * @param light The colors to use in the light theme.
 * @param dark The colors to use in the dark theme.
 */
data class FloatingActionButtonThemeColors(
    val light: FloatingActionButtonColors,
    val dark: FloatingActionButtonColors,
)
