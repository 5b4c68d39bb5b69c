/*
 * Pairs the progress colors for the light theme with those for the dark theme.
 */
package progress

data class ProgressBarThemeColors(
    val light: progress.ProgressColors,
    val dark: progress.ProgressColors
)
