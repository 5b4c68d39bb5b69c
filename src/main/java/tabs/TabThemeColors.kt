package tabs

/** Represents a theme to be used on the [Tabs] component. */
data class TabThemeColors(
    val lightColors: TabStateColors,
    val darkColors: TabStateColors,
)
