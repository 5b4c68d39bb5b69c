/*
 * Switches a top nav bar between two types each time a watched view scrolls, by comparing the
 * on-screen bottoms of the nav bar and a reference view; the scroll values themselves are ignored.
 */
package app.ui.topnavbar

import android.view.View
import br.com.pelsavio.components.topnavbar.TopNavBar
import br.com.pelsavio.components.topnavbar.TopNavBarType

class TopNavBarAnchorListener(
    private val referenceView: View,
    private val navBar: TopNavBar,
    private val primaryType: TopNavBarType,
    private val secondaryType: TopNavBarType
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val referenceLocation = IntArray(2).also { referenceView.getLocationOnScreen(it) }
        val referenceViewTop = referenceLocation[1]
        val referenceViewBottom = referenceViewTop + referenceView.height

        val navBarLocation = IntArray(2).also { navBar.getLocationOnScreen(it) }
        val toolBarTop = navBarLocation[1]
        val toolbarBottom = toolBarTop + navBar.height

        // Nav bar bottom 56 and reference bottom 300 give the secondary type; once the reference
        // scrolls up to a bottom of -100, the primary type returns.
        val menuVisible = toolbarBottom <= referenceViewBottom
        navBar.type = if (menuVisible) secondaryType else primaryType
    }

}
