/*
 * Lets a single scrollable child inside a ViewPager2 keep drags along the pager's axis while it
 * can still scroll that way, and hands them to the pager otherwise. It finds the nearest
 * ViewPager2 ancestor, records the touch-down point, and on each move toggles the parent's
 * permission to intercept. It never intercepts itself: every path returns the superclass result,
 * so it only steers ancestors.
 */
package br.com.pelsavio.foods.utils.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var initialX = 0f
    private var initialY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    /**
     * Walks up the parent chain; with no ViewPager2 ancestor this is null and touches pass through
     * unchanged.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Content moves opposite the finger, so a positive delta (dragging right or down) checks
        // direction -1; orientation 0 and 1 match ViewPager2's horizontal and vertical constants.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        parentViewPager?.let { pager ->
            val orientation = pager.orientation

            // A child that can't scroll either way along the axis leaves the pager alone.
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f))
                return super.onInterceptTouchEvent(e)
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    // Blocks ancestors from taking the gesture until its direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // Movement along the pager's axis counts half, so diagonals lean across it: in
                    // a horizontal pager dx 20 and dy 12 give 10 against 12, treated as a vertical
                    // drag that ancestors may take.
                    val scaledDx = dx.absoluteValue * if (isHorizontal) 0.5f else 1f
                    val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else 0.5f

                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            if (canChildScroll(
                                    orientation,
                                    if (isHorizontal) dx else dy
                                )
                            ) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
