/*
 * Turns ViewPager2 page selections into swipe directions for the callback by comparing each new
 * position with the previous one.
 */
package app.di

import androidx.viewpager2.widget.ViewPager2

class PageSwipeListener(
    private val onSwipeListener: (String) -> Unit
): ViewPager2.OnPageChangeCallback() {
    /**
     * Starts at 0, so selecting page 0 first reports nothing.
     */
    private var lastPosition = 0

    override fun onPageSelected(position: Int) {
        var direction: String? = when {
            position > lastPosition -> "right"
            position < lastPosition -> "left"
            else -> null
        }
        direction?.let {
            onSwipeListener.invoke(it)
        }
        lastPosition = position
    }
}
