/*
 * Handles two kinds of callbacks from the members screen, picked by kind. Kind 0 reacts to a back
 * press by calling o() on the fragment's nav controller. Any other kind takes the adapter's
 * combined load states and switches the screen between header and success views, a full-screen
 * loading view and a failure view, and also stops the pull-to-refresh spinner. The failure branch
 * wires its retry button to CommunityMembersAction kind 2, which restarts the load that feeds
 * these states.
 */
package app.community6

import P1.A_2
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.communities.R
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersFragment

class CommunityMembersCallback(
    val fragment: CommunityMembersFragment,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any = when (kind) {
        0 -> {
            // The cast only checks the argument's type and throws ClassCastException on any other;
            // the callback object is not used further.
            arg as OnBackPressedCallback
            (fragment.navController as A_2).o()
            Unit
        }
        else -> {
            val loadStates = arg as CombinedLoadStates

            // Only the refresh state drives the screen, so append and prepend states, including
            // errors while loading more pages, change nothing here.
            val loadState = loadStates.refresh
            when (loadState) {
                is LoadState.Error -> {
                    val binding = fragment.binding
                    // binding!! throws NullPointerException when the fragment's binding is null.
                    binding!!.communityMembersRefreshLayout.isRefreshing = false
                    binding.communityMembersHeader.isVisible = false
                    binding.loadingView.isVisible = false
                    binding.successView.isVisible = false

                    binding.failureView.isVisible = true
                    binding.failureView.setTitle(
                        fragment.getString(R.string.error_generic_title)
                    )
                    binding.failureView.setMessage(
                        fragment.getString(R.string.error_generic_message)
                    )
                    binding.failureView.setButtonText(
                        fragment.getString(R.string.error_generic_retry)
                    )
                    // Retry starts a new pager through kind 2, whose fresh load states come back
                    // into this callback.
                    binding.failureView.setButtonAction(CommunityMembersAction(fragment, 2))
                }

                is LoadState.Loading -> {
                    val binding = fragment.binding
                    // During a pull-to-refresh the spinner already shows progress, so the current
                    // views stay; otherwise the loading view replaces everything else.
                    if (!binding!!.communityMembersRefreshLayout.isRefreshing) {
                        binding.communityMembersHeader.isVisible = false
                        binding.loadingView.isVisible = true
                        binding.failureView.isVisible = false
                        binding.successView.isVisible = false
                    }
                }

                is LoadState.NotLoading -> {
                    val binding = fragment.binding
                    binding!!.communityMembersHeader.isVisible = true
                    binding.successView.isVisible = true
                    binding.loadingView.isVisible = false
                    binding.failureView.isVisible = false
                    // Stopping the spinner here ends a pull-to-refresh once the load has finished.
                    binding.communityMembersRefreshLayout.isRefreshing = false
                }
            }
            Unit
        }
    }
}
