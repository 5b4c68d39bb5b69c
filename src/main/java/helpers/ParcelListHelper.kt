package helpers

import androidx.annotation.ColorRes

/**
 * Colour resources of StepBar's segments: the other steps and the current one.
 */
data class ParcelListHelper(@ColorRes val inactiveColor: Int, @ColorRes val activeColor: Int)
