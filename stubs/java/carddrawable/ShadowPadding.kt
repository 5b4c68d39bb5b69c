// Stands in for the shadow padding of androidx.cardview's shadow drawable (package-private in the
// library), read by app.garlevio.GuideCardHelper: the room a card keeps around it for its shadow.
package carddrawable

import kotlin.math.cos

object ShadowPadding {
    private val COS_45 = cos(Math.toRadians(45.0)).toFloat()

    /** Side padding: the elevation, plus the part of the corner outside the inner square. */
    fun horizontal(maxElevation: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) maxElevation + (1 - COS_45) * cornerRadius else maxElevation

    /** Top and bottom padding: the shadow falls lower, so half as much again as at the sides. */
    fun vertical(maxElevation: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) maxElevation * 1.5f + (1 - COS_45) * cornerRadius else maxElevation * 1.5f
}
