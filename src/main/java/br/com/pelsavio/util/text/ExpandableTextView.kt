package br.com.pelsavio.util.text

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import br.com.pelsavio.R
import expandabletext.ExpandableTextListener

class ExpandableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
    : AppCompatTextView(context, attrs, defStyle) {

    var animationDuration: Long = 0
    internal val listeners = ArrayList<ExpandableTextListener>()
    private var expandInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    private var collapseInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    private val collapsedMaxLines: Int
    private var collapsedHeight = 0

    var expanded = false
    private var isAnimating = false

    init {
        // Obtain styled attributes
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0)
        // Index 0 of the styleable is the duration in milliseconds, 300 when unset.
        animationDuration = attributes.getInt(0, 300).toLong()
        attributes.recycle()

        // Captured once, after the superclass applied the XML attributes; later maxLines changes
        // don't alter the limit restored on collapse.
        collapsedMaxLines = maxLines
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an initial maxLines of 0 the view keeps a zero height
        // until it is expanded or animating.
        val heightSpec =
                if (collapsedMaxLines == 0 && !(expanded || isAnimating))
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                else
                    heightMeasureSpec

        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /**
     * Only the last laid-out line is checked, and false is returned before a layout exists.
     */
    fun isEllipsized(): Boolean {
        layout?.let { layout ->
            val lines = layout.lineCount
            if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                return true
            }
        }

        return false
    }

    fun toggleExpansion() {
        val isExpanded = expanded
        val listeners = listeners
        val collapsedMaxLines = collapsedMaxLines

        when {
            isExpanded && !isAnimating && collapsedMaxLines >= 0 -> {
                // We need to collapse. Only proceed if we aren't collapsed already, we aren't currently animating,
                // and the initial maxLines is not negative.
                for (listener in listeners) {
                    listener.onCollapse(this)
                }

                // Set before the animator starts and cleared only in onAnimationEnd, so toggles
                // during the transition are dropped, not queued.
                isAnimating = true

                // Goes from the current full height down to the height stored by the last expand.
                val collapseAnimator = ValueAnimator.ofInt(measuredHeight, collapsedHeight)
                collapseAnimator.addUpdateListener { animation ->
                    layoutParams.height = animation.animatedValue as Int
                    requestLayout()
                }
                collapseAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Restore the collapsed line limit and let the height wrap again
                        maxLines = collapsedMaxLines
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        requestLayout()
                        // Listeners were notified at the start, so expanded still reads true
                        // inside onCollapse.
                        expanded = false
                        isAnimating = false
                    }
                })
                collapseAnimator.interpolator = collapseInterpolator
                collapseAnimator.setDuration(animationDuration).start()
            }
            !isExpanded && !isAnimating && collapsedMaxLines >= 0 -> {
                // We need to expand. Again, only proceed if we aren't expanded, we aren't currently animating,
                // and the initial maxLines is not negative.
                for (listener in listeners) {
                    listener.onExpand(this)
                }

                // Measure with the current line limit to store the collapsed height
                measure(
                        MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                // Must be stored before maxLines is lifted; after the next measure, measuredHeight
                // is the full height.
                collapsedHeight = measuredHeight

                isAnimating = true

                // Lift the line limit and measure the full height at the same width
                maxLines = Int.MAX_VALUE
                // Reusing measuredWidth keeps line wrapping identical to the first measure; the
                // UNSPECIFIED height lets all lines count.
                measure(
                        MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                val expandAnimator =
                        ValueAnimator.ofInt(collapsedHeight, measuredHeight)
                expandAnimator.addUpdateListener { animation ->
                    layoutParams.height = animation.animatedValue as Int
                    requestLayout()
                }
                expandAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Let the height wrap the full text again
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        requestLayout()
                        // Same ordering as collapse: expanded still reads false inside onExpand.
                        expanded = true
                        isAnimating = false
                    }
                })
                expandAnimator.interpolator = expandInterpolator
                expandAnimator.setDuration(animationDuration).start()
            }
        }
    }

    /** Whether the text has more to show than its collapsed lines; [toggle] does nothing otherwise. */
    var expanding = true

    fun addExpandableTextListener(listener: ExpandableTextListener) {
        listeners.add(listener)
    }

    /** Expands the text when collapsed and collapses it when expanded. */
    fun toggle() {
        if (expanding || expanded) toggleExpansion()
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        expandInterpolator = interpolator
        collapseInterpolator = interpolator
    }
}
