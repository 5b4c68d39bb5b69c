package app.scroll

import androidx.core.widget.NestedScrollView
import kotlin.jvm.internal.Ref

/**
 * Scrolls [scrollView] smoothly to the vertical offset that [target] holds when it runs (kind 5, the
 * ticket list of the event ticket selection).
 */
class ScrollToViewRunnable(
    private val kind: Int,
    private val scrollView: NestedScrollView,
    private val target: Ref.IntRef,
) : Runnable {
    override fun run() {
        scrollView.smoothScrollTo(0, target.element)
    }
}
