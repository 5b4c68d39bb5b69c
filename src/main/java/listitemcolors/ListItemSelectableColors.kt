package listitemcolors

import androidx.annotation.ColorRes

/**
 * Colour resources of a ListItemSelectable in one theme; disabledColor replaces every other one
 * while the item is disabled.
 */
data class ListItemSelectableColors(
    @ColorRes val titleColor: Int,
    @ColorRes val descriptionColor: Int,
    @ColorRes val contentIconColor: Int,
    @ColorRes val disabledColor: Int,
)
