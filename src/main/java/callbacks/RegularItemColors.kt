package callbacks

import androidx.annotation.ColorRes

/**
 * Colour resources of a ListItemRegular in one theme; disabled replaces every other one while the
 * item is disabled.
 */
data class RegularItemColors(
    @ColorRes val title: Int,
    @ColorRes val description: Int,
    @ColorRes val leading: Int,
    @ColorRes val contentIcon: Int,
    @ColorRes val disabled: Int,
)
