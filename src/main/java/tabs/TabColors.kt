package tabs

/** Colour resources of one tab state: title text, tab background and the divider under it. */
data class TabColors(
    val textColor: Int,
    val backgroundColor: Int,
    val dividerColor: Int,
)
