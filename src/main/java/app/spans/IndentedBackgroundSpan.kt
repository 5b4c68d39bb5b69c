/*
 * Paints a light grey box behind each line of the spanned text, with a darker 10 px bar on its
 * left, and indents the text past that bar.
 */
package app.spans

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.style.LeadingMarginSpan
import android.text.style.LineBackgroundSpan

class IndentedBackgroundSpan : LeadingMarginSpan, LineBackgroundSpan {

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) { /* vazio — usamos drawBackground */ }

    /**
     * Runs once per laid-out line, and the box spans from left to right.
     */
    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        val borderColor = Color.parseColor("#A6A6A6")
        val bgColor = Color.parseColor("#F2F2F2")
        val borderWidth = 10

        // salva estados atuais
        val oldColor = paint.color
        // The paint is also used to draw the text, so its color and style are put back at the end.
        val oldStyle = paint.style

        // 1) fundo do retângulo
        paint.color = bgColor
        paint.style = Paint.Style.FILL

        // Extends 32 px above and 8 px below the line. For example, top 100 and bottom 150 give a
        // box from 68 to 158.
        val rect = Rect(
            left,
            top - 32,
            right,
            bottom + 8
        )

        canvas.drawRect(rect, paint)

        // 2) borda esquerda
        paint.color = borderColor

        canvas.drawRect(
            left.toFloat(),
            rect.top.toFloat(),
            (left + borderWidth).toFloat(),
            rect.bottom.toFloat(),
            paint
        )

        // restaura
        paint.color = oldColor
        paint.style = oldStyle
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // Text starts 40 px in, which leaves 30 px between the 10 px bar and the text.
        return 30 + 10 // padding interno + border width
    }
}
