package br.com.pelsavio.ui.community.communityContents

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.communities.R

/**
 * Shows the contents list's loading, list or failure view as the adapter's refresh goes; the
 * failure's button loads the list again. A loaded list has the community's name as its title.
 */
class ContentAdapterSetup(private val fragment: CommunityContentsFragment) {

    fun setupAdapterStateChanges(loadStates: CombinedLoadStates) {
        val binding = fragment.binding ?: return
        with(binding) {
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    // A pull-to-refresh shows its own spinner over the list.
                    if (!swipeRefreshLayout.isRefreshing) {
                        loadingView.isVisible = true
                        successView.isVisible = false
                        failureView.isVisible = false
                    }
                }
                is LoadState.Error -> {
                    swipeRefreshLayout.isRefreshing = false
                    loadingView.isVisible = false
                    successView.isVisible = false
                    failureView.isVisible = true
                    failureView.setTitle(fragment.getString(R.string.community_load_error_title))
                    failureView.setMessage(fragment.getString(R.string.community_load_error_message))
                    failureView.setButtonText(fragment.getString(R.string.community_try_again))
                    failureView.setButtonAction { fragment.fetchContents() }
                }
                is LoadState.NotLoading -> {
                    swipeRefreshLayout.isRefreshing = false
                    loadingView.isVisible = false
                    failureView.isVisible = false
                    successView.isVisible = true
                    toolbar.title = fragment.args.communityName
                }
            }
        }
    }
}
