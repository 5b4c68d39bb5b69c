/*
 * Draws a filled circular bullet of radius 8 on only the first line of its span, and reserves a
 * fixed leading margin for it. Both overrides replace the parent's drawing and margin, so the gap
 * of 5 passed to BulletSpan is not used by them.
 */
package br.com.pelsavio.core.utils.markdown.processors

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.BulletSpan

class CustomBulletSpan : BulletSpan(5) {
    private val startOffset = 40
    private val bulletSpacing = 5
    private val bulletRadius = 8

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int,
                                   top: Int, baseline: Int, bottom: Int,
                                   text: CharSequence, start: Int, end: Int,
                                   first: Boolean, layout: Layout?) {

        // Only the line where the span starts gets a bullet; wrapped continuation lines are left
        // blank.
        if ((text as Spanned).getSpanStart(this) == start) {

            val style = p.style

            p.style = Paint.Style.FILL

            // For left-to-right text at x = 0, the center x is 0 + 1·8 + 40 = 48. For a line with
            // top 0 and bottom 40, the center y is 20 − 8 = 12.
            c.drawCircle((x + dir * bulletRadius + startOffset).toFloat(), ((top + bottom) / 2 - bulletRadius).toFloat(), bulletRadius.toFloat(), p)

            // Restores the caller's paint style so later drawing with the same Paint is
            // unaffected.
            p.style = style
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // Returns 5·8 + 40 = 80 px on every line, so wrapped lines indent the same as the bulleted
        // first line.
        return bulletSpacing * bulletRadius + startOffset
    }
}
