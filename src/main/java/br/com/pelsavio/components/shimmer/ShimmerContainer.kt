/*
 * Paints a sliding linear gradient over whatever its ShimmerView children draw. The view renders
 * into a hardware layer and the paint uses SRC_IN, so the rectangle drawn in dispatchDraw colors
 * only pixels the children already drew. A ValueAnimator runs from 0 to 1 forever and invalidates
 * on each update, and dispatchDraw turns its fraction into a horizontal offset. onLayout sizes the
 * rectangle and builds the shader, while the themeColor setter swaps the colors and reconfigures
 * the animator. The animator starts on attach and is cancelled on detach, and none of this runs in
 * edit mode.
 */
package br.com.pelsavio.components.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor

class ShimmerContainer : ConstraintLayout {
    /**
     * Each update only invalidates the view; all drawing happens in dispatchDraw.
     */
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        invalidate()
    }

    var themeColor: ThemeColor = ThemeColor.LIGHT
        /**
         * The JVM setter is renamed so it does not clash with the explicit setThemeColor function
         * below.
         */
        @JvmName("applyThemeColor") set(value) {
            field = value
            val shimmerColors = if (ThemeColor.isLight(value)) ShimmerColors.LIGHT else ShimmerColors.DARK
            // The order base, highlight, base matches GRADIENT_STOPS 0, 0.5 and 1, so the band
            // rises to the highlight at its center and falls back.
            gradientColors = intArrayOf(
                ContextCompat.getColor(context, shimmerColors.base),
                ContextCompat.getColor(context, shimmerColors.highlight),
                ContextCompat.getColor(context, shimmerColors.base)
            )
            // In the constructor the width is still 0, so updateGradient returns early and the
            // shader is first built in onLayout.
            restartAnimation()
        }

    fun setThemeColor(themeColor: ThemeColor) {
        this.themeColor = themeColor
    }

    private val paint = Paint()

    private val shimmerRect = RectF()
    internal val animator = ValueAnimator.ofFloat(0f, 1f)
    private var gradientColors = intArrayOf()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, R.styleable.ShimmerContainer, 0, 0).apply {
            val themeColorIndex = getInt(0, ThemeColor.LIGHT.theme)
            themeColor = ThemeColor.fromIndex(themeColorIndex)

            setWillNotDraw(false)
            paint.isAntiAlias = true

            // SRC_IN needs an offscreen layer. With one, the rectangle composites against the
            // children's pixels in this layer instead of the window behind it.
            setLayerType(LAYER_TYPE_HARDWARE, Paint())
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // Configures the animator without starting it, because it was not running.
            // onAttachedToWindow starts it.
            restartAnimation()

            // String resource id of the content description
            contentDescription = this@ShimmerContainer.resources.getString(2131951673)

            recycle()
        }
    }

    /**
     * Every addView overload throws IllegalStateException for any child that is not a ShimmerView,
     * null included. XML inflation also goes through addView.
     */
    override fun addView(child: View?) {
        if (child is ShimmerView) {
            super.addView(child)
        } else {
            error("ShimmerContainer only accepts ShimmerView as children")
        }
    }

    override fun addView(child: View?, index: Int) {
        if (child is ShimmerView) {
            super.addView(child, index)
        } else {
            error("ShimmerContainer only accepts ShimmerView as children")
        }
    }
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is ShimmerView) {
            super.addView(child, index, params)
        } else {
            error("ShimmerContainer only accepts ShimmerView as children")
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (child is ShimmerView) {
            super.addView(child, width, height)
        } else {
            error("ShimmerContainer only accepts ShimmerView as children")
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is ShimmerView) {
            super.addView(child, params)
        } else {
            error("ShimmerContainer only accepts ShimmerView as children")
        }
    }

    /** Starts the shimmer (it also runs while the view is attached). */
    fun startAnimation() {
        if (!animator.isStarted) animator.start()
    }

    /**
     * A later onAttachedToWindow starts the animator again, so a stop does not survive detaching
     * and reattaching.
     */
    fun stopAnimation() {
        if (animator.isStarted) animator.cancel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This check runs only after XML inflation. A container built in code with no children is
        // not rejected here.
        if (childCount <= 0) error("ShimmerContainer need at least one ShimmerView as child")
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!isInEditMode) {
            val w = width
            val h = height
            // The rectangle runs from -2w to 4w on x and from -2h to 4h on y. With w = 400 and an
            // offset of at most ±400, it still covers 0 to 400 horizontally.
            shimmerRect.set(-2 * w.toFloat(), -2 * h.toFloat(), w * 4f, h * 4f)
            updateGradient()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animator.isStarted) animator.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            if (!animator.isStarted) animator.start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!isInEditMode) {
            val translateWidth = width.toFloat()
            // Horizontal offset of the gradient for the current animation progress
            val translateX = (translateWidth - -translateWidth) * animator.animatedFraction + -translateWidth
            // Save and restore keep the translation from carrying over into later drawing on this
            // canvas.
            val count: Int = canvas.save()
            canvas.translate(translateX, 0f)
            canvas.drawRect(shimmerRect, paint)
            canvas.restoreToCount(count)
        }
    }

    private fun updateGradient() {
        val width = width
        val height = height
        // Before the first layout there is no size, so any earlier shader stays in place.
        if (width == 0 || height == 0) return
        // The band is a quarter of the width wide and starts at x = 0 on the translated canvas,
        // and CLAMP paints the base color on both sides. For a width of 400, only 100 px carry the
        // highlight, which peaks 50 px in.
        val shader: Shader = LinearGradient(
            0f, 0f,
            (width / 4).toFloat(), 0f,
            gradientColors, GRADIENT_STOPS,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
    }

    fun restartAnimation() {
        if (!isInEditMode) {
            updateGradient()
            // Remembers whether the animator was running, so reconfiguring never starts one that
            // was stopped or not yet attached.
            val isStarted = animator.isStarted
            animator.cancel()
            // Removing all listeners before adding this one keeps exactly one update listener.
            animator.removeAllUpdateListeners()
            animator.repeatMode = ValueAnimator.RESTART
            animator.repeatCount = ValueAnimator.INFINITE
            animator.duration = 1100
            animator.addUpdateListener(animatorUpdateListener)
            // The getter builds a new interpolator on every read.
            animator.interpolator = easeOutInterpolator
            if (isStarted) animator.start()
            postInvalidate()
        }
    }

    private val easeOutInterpolator: Interpolator
        get() = PathInterpolatorCompat.create(
            EASE_OUT_CONTROL_POINTS[0],
            EASE_OUT_CONTROL_POINTS[1],
            EASE_OUT_CONTROL_POINTS[2],
            EASE_OUT_CONTROL_POINTS[3]
        )

    companion object {
        // Cubic Bezier control points for the ease-out curve applied to each 1100 ms sweep.
        internal val EASE_OUT_CONTROL_POINTS = floatArrayOf(0.0f, 0.0f, 0.58f, 1f)
        private val GRADIENT_STOPS = floatArrayOf(0.0f, 0.5f, 1.0f)
    }
}
