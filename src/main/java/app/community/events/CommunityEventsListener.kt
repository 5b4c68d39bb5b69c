/*
 * Serves the events fragment as both its window-insets listener and its pull-to-refresh listener.
 * Inset handling pads the main container by the status-bar insets, and a refresh starts a new load
 * for the community in the navigation arguments.
 */
package app.community.events

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsFragment

class CommunityEventsListener(val fragment: CommunityEventsFragment) : OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val p = CommunityEventsFragment.INITIAL_VALUE
        val w = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        // binding!! needs the fragment's binding to be non-null here; the insets are returned
        // unconsumed, so child views still receive them.
        fragment.binding!!.mainContainer.updatePadding(top = w.top, bottom = w.bottom)
        return windowInsets
    }

    override fun onRefresh() {
        val p = CommunityEventsFragment.INITIAL_VALUE
        fragment.viewModel.load(fragment.viewModel.dispatcher, LoadCommunityEvents(fragment.viewModel, fragment.navArgs.communityId))
    }
}
