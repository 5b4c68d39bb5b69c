/*
 * A View without children whose only drawing is its background, one of two drawables chosen by the
 * shape attribute read in the constructor. ShimmerContainer accepts only this type and covers what
 * it draws with its gradient. The index defaults to 0, and any value other than 0 or 1 throws
 * IllegalArgumentException during construction.
 */
package br.com.pelsavio.components.shimmer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import br.com.pelsavio.components.R
import androidx.core.content.ContextCompat

class ShimmerView : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, R.styleable.ShimmerView, 0, 0).apply {
            setBackgroundShape(getInt(0, 0))
            recycle()
        }
    }

    private fun setBackgroundShape(shapeIndex: Int) {
        // Drawable resource ids of the rectangle and oval shapes
        val drawable: Drawable? = when (shapeIndex) {
            0 -> ContextCompat.getDrawable(context, 2131231446)
            1 -> ContextCompat.getDrawable(context, 2131231445)
            else -> throw IllegalArgumentException("ShimmerView shape is limited to Rectangle or Oval")
        }
        background = drawable
    }
}
