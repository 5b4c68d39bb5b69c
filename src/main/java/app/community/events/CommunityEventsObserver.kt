/*
 * Turns one of three callbacks into a one-argument function chosen by p_probe. Code 0 reacts to
 * paging load states by switching among the loading, success and failure views, code 1 opens the
 * detail screen for a tapped event, and any other value navigates up. The argument is untyped, so
 * each branch casts it, and a value of the wrong type throws ClassCastException.
 */
package app.community.events

import android.content.Intent
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.models.CommunityEventModel
import br.com.pelsavio.communities.R
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsFragment

class CommunityEventsObserver(val fragment: CommunityEventsFragment, val p_probe: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (p_probe) {
            0 -> {
                val loadStates = p1 as CombinedLoadStates
                val p = CommunityEventsFragment.INITIAL_VALUE
                // Only the refresh state is checked, so append or prepend errors while scrolling
                // leave the views as they are.
                when (loadStates.refresh) {
                    is LoadState.Error -> {
                        // The refresh spinner is stopped so that a failed pull-to-refresh does not
                        // keep spinning next to the failure view.
                        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
                        fragment.binding!!.loadingView.visibility = View.GONE
                        fragment.binding!!.successView.visibility = View.GONE
                        fragment.binding!!.failureView.visibility = View.VISIBLE
                        fragment.binding!!.failureView.setTitle(fragment.getString(R.string.failure_load_title))
                        fragment.binding!!.failureView.setMessage(fragment.getString(R.string.failure_load_title_message))
                        fragment.binding!!.failureView.setButtonText(fragment.getString(R.string.retry))
                        // Retry builds the action with code 2, which reaches its reload branch.
                        fragment.binding!!.failureView.setButtonAction(CommunityEventsAction(fragment, 2))
                    }
                    is LoadState.Loading -> {
                        // A pull-to-refresh already shows its own indicator
                        if (!fragment.binding!!.swipeRefreshLayout.isRefreshing) {
                            fragment.binding!!.loadingView.visibility = View.VISIBLE
                            fragment.binding!!.failureView.visibility = View.GONE
                            fragment.binding!!.successView.visibility = View.GONE
                        }
                    }
                    is LoadState.NotLoading -> {
                        // NotLoading covers both a finished first load and an empty result, so an
                        // empty list still shows the success view.
                        fragment.binding!!.successView.visibility = View.VISIBLE
                        fragment.binding!!.loadingView.visibility = View.GONE
                        fragment.binding!!.failureView.visibility = View.GONE
                        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
            1 -> {
                val p = CommunityEventsFragment.INITIAL_VALUE
                val k = CommunityEventDetailsActivity.INITIAL_INDEX
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        CommunityEventDetailsActivity::class.java
                    ).apply {
                        // The detail activity receives the event id under the contentId extra.
                        putExtra("contentId", (p1 as CommunityEventModel).id)
                    }
                )
            }
            else -> {
                val p = CommunityEventsFragment.INITIAL_VALUE
                // Same behaviour as the action's code 0.
                fragment.helper.navigateUp()
            }
        }
    }
}
