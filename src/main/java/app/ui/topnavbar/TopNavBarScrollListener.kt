/*
 * Passes a view's absolute vertical scroll position straight to the nav bar, which picks its type
 * from that position, the target type and the threshold.
 */
package app.ui.topnavbar

import android.view.View
import br.com.pelsavio.components.topnavbar.TopNavBar
import br.com.pelsavio.components.topnavbar.TopNavBarType

class TopNavBarScrollListener(
    private val navBar: TopNavBar,
    private val typeAfterScroll: TopNavBarType,
    private val threshold: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        navBar.updateTypeForScroll(scrollY, typeAfterScroll, threshold)
    }
}
