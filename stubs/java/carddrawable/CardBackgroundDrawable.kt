// Stands in for androidx.cardview's rounded background drawable (RoundRectDrawable, package-private
// in the library) that app.garlevio.GuideCardHelper updates: a rounded rectangle of one colour whose
// bounds leave room for the shadow when compat padding is on.
package carddrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil

class CardBackgroundDrawable(color: Int, var cornerRadius: Float) : Drawable() {
    var maxElevation = 0f
    var useCompatPadding = false
    var preventCornerOverlap = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val boundsF = RectF()

    /** Recomputes the drawn rectangle from [bounds] (the current bounds when null). */
    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b)
        if (useCompatPadding) {
            val horizontal = ceil(ShadowPadding.horizontal(maxElevation, cornerRadius, preventCornerOverlap))
            val vertical = ceil(ShadowPadding.vertical(maxElevation, cornerRadius, preventCornerOverlap))
            boundsF.inset(horizontal, vertical)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    override fun draw(canvas: Canvas) = canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint)

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
