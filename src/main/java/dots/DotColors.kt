package dots

import androidx.annotation.ColorRes

/**
 * Colour resources of NavigationDots: the other dots and the selected one.
 */
data class DotColors(@ColorRes val unselected: Int, @ColorRes val selected: Int)
