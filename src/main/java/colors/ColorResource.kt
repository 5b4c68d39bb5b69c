package colors

import androidx.annotation.ColorRes

/**
 * A colour given by its resource id, resolved against a context when it is drawn.
 */
data class ColorResource(@ColorRes val colorRes: Int)
