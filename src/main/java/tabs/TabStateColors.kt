package tabs

import tabs.TabColors as ParcelListHelper

/** Represents all the colors of a theme. */
data class TabStateColors(
    val defaultColor: ParcelListHelper,
    val holdingColor: ParcelListHelper,
    val activeColor: ParcelListHelper,
    val disabledColor: ParcelListHelper,
)
