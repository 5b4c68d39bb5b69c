/*
 * Lets its children draw, then clears a rounded square centred in the view to transparent, leaving
 * a window through whatever the children drew.
 */
package br.com.pelsavio.features.ui.garlevio.qrCode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class OverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun dispatchDraw(canvas: Canvas) {
        // Children must draw first, otherwise the clear would be painted over again.
        super.dispatchDraw(canvas)

        val screenWidth = width
        val screenHeight = height

        // The side is 60% of the shorter dimension, capped at 800 px; e.g. 1080x1920 gives 648, so
        // left = 216 and top = 636.
        var squareSize = (if (screenWidth > screenHeight) screenHeight else screenWidth) * 0.6f
        if (squareSize > 800f) {
            squareSize = 800f
        }

        val left = (width - squareSize) / 2f
        val top = (height - squareSize) / 2f
        val right = left + squareSize
        val bottom = top + squareSize

        val cornerRadius = 20f
        val rect = RectF(left, top, right, bottom)

        val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)
    }
}
