package progress

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * MatarazzoProgressBar's drawables and colour resources in one theme.
 */
data class ProgressColors(
    @DrawableRes val progressDrawable: Int,
    @DrawableRes val errorDrawable: Int,
    @DrawableRes val successDrawable: Int,
    @ColorRes val contentColor: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val progressColor: Int,
)
