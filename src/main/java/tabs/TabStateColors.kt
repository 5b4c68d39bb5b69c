package tabs

/** Represents all the colors of a theme. */
data class TabStateColors(
    val default: ParcelListHelper,
    val holding: ParcelListHelper,
    val active: ParcelListHelper,
    val disabled: ParcelListHelper,
)
