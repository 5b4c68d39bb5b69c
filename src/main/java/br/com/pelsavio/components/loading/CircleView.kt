/*
 * Draws a ring inset by the stroke width: first a full 360-degree track in the brand colour, then
 * a black arc, then a brand-coloured indicator arc on top. The four public angle fields are read
 * only in onDraw, so whoever changes them must also trigger a redraw.
 */
package br.com.pelsavio.components.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R

class CircleView(context: Context?, attrs: AttributeSet?) : View(
    context,
    attrs
) {
    var arcStart = 0
    var arcSweep = 0
    var indicatorStart = 0
    var indicatorSweep = 0
    /**
     * Stroke width in pixels, also used as the inset so the stroke is not clipped at the view
     * edges.
     */
    private val strokeWidth = 6

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        val arcRect = RectF()
        paint.style = Paint.Style.STROKE
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.strokeWidth = strokeWidth.toFloat()
        paint.isDither = true
        // Both right and bottom come from width, so the box is always square and height is
        // ignored; a 100-pixel-wide view gives 6..94 on both axes.
        arcRect[strokeWidth.toFloat(), strokeWidth.toFloat(), (width - strokeWidth).toFloat()] =
            (width - strokeWidth).toFloat()
        paint.color = ContextCompat.getColor(context, R.color.brand_4)
        canvas.drawArc(arcRect, 0f, 360f, false, paint)
        paint.color = Color.BLACK
        // Angles are in degrees, with 0 at three o'clock and positive sweeps running clockwise.
        canvas.drawArc(
            arcRect,
            arcStart.toFloat(),
            arcSweep.toFloat(),
            false,
            paint
        )
        // The indicator is drawn last, so it covers the black arc wherever the two overlap.
        paint.color = ContextCompat.getColor(context, R.color.brand_4)
        canvas.drawArc(
            arcRect,
            indicatorStart.toFloat(),
            indicatorSweep.toFloat(),
            false,
            paint
        )
    }
}
