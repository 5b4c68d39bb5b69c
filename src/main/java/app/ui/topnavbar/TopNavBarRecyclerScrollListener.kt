/*
 * Keeps a running total of a RecyclerView's vertical scroll, which arrives only as per-event
 * deltas, and updates the nav bar type from that total.
 */
package app.ui.topnavbar

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.topnavbar.TopNavBar
import br.com.pelsavio.components.topnavbar.TopNavBarType
import kotlin.jvm.internal.Ref

class TopNavBarRecyclerScrollListener(
    private val scrollOffset: Ref.IntRef,
    private val navBar: TopNavBar,
    private val type: TopNavBarType,
    private val threshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The total is kept in a shared IntRef so its owner can reset it; deltas of 10 then -4
        // leave 6.
        scrollOffset.element += dy
        navBar.updateTypeForScroll(scrollOffset.element, type, threshold)
    }
}
