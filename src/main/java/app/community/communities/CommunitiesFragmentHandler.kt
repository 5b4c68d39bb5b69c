/*
 * Builds the lambdas that CommunitiesFragment wires into its views: click handlers that open a
 * community's detail screen and log an analytics interaction, a back-press handler, and handlers
 * for view-model events and Paging load states. The event handler attaches the communities adapter
 * on the first showSearch event and registers the load-state handler on it, so load-state updates
 * only arrive after that point. Both handlers use the fragment's showLoading and showError, while
 * NotLoading switches the views to the success state directly.
 */
package app.community.communities

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.analytics.events.ShopEvent
import br.com.pelsavio.ui.community.communities.CommunitiesFragment
import communities.model.CommunityModel

/**
 * Opens the detail screen with the flag set to true and logs a join_community event under
 * following_communities, carrying the community's id and name.
 */
internal fun CommunitiesFragmentHandler(
    fragment: CommunitiesFragment,
): (community: CommunityModel) -> Unit {
    return { community ->
        fragment.contentLazy.value.navigate(
            CommunityDetailDirections(
                community.communityId,
                community.communityName,
                true
            )
        )

        fragment.tracker.analytics.logInteraction(
            ShopEvent(
                "sa-cci-following-cm-4.3",
                "cci",
                "communities",
                "content_consumption",
                "join_community",
                "following_communities"
            ).apply {
                setId(community.communityId.toString())
                setName(community.communityName)
            }
        )
    }
}

internal fun CommunityViewClickHandler(
    fragment: CommunitiesFragment,
): (community: CommunityModel) -> Unit {
    return { community ->
        fragment.contentLazy.value.navigate(
            CommunityDetailDirections(
                community.communityId,
                community.communityName,
                false
            )
        )

        val tracker = fragment.tracker
        // The == true check sends a null isFollowingTab to all_communities, the same as false.
        val screenName =
            if (fragment.viewModel.isFollowingTab == true) "following_communities" else "all_communities"
        tracker.analytics.logInteraction(
            ShopEvent(
                "sa-cci-following-cm-4.3",
                "cci",
                "communities",
                "content_consumption",
                "view_community",
                screenName
            ).apply {
                setId(community.communityId.toString())
                setName(community.communityName)
            }
        )
    }
}

/**
 * The back press pops one entry from the content navigation controller.
 */
internal fun CommunitiesFragmentBackPressedHandler(
    fragment: CommunitiesFragment,
): OnBackPressedCallback.() -> Unit {
    return {
        fragment.contentLazy.value.navigateUp()
    }
}

internal fun CommunitiesFragmentStateHandler(
    fragment: CommunitiesFragment,
): (event: FieldValidationEvent) -> Unit {
    return { event ->
        when (event) {
            is LoadingEvent -> fragment.showLoading()
            is ErrorEvent -> fragment.showError()
            is showSearch -> {
                // Attach the list adapter only on the first successful state
                if (!fragment.isAdapterAttached) {
                    // The flag is set before attaching, so later showSearch events skip this block
                    // and the load-state listener is added only once.
                    fragment.isAdapterAttached = true
                    val adapter = fragment.communitiesAdapter
                    fragment.binding.rvCommunities.adapter = adapter
                    adapter.addLoadStateListener(CommunitiesLoadStateHandler(fragment))
                }
                // A pending refresh reapplies the filter with replace = false, and this check runs
                // on every showSearch event.
                if (fragment.viewModel.refreshPending) {
                    fragment.viewModel.applyFilter(replace = false)
                }
            }
        }
    }
}

internal fun CommunitiesLoadStateHandler(
    fragment: CommunitiesFragment,
): (loadStates: CombinedLoadStates) -> Unit {
    return { loadStates ->
        when (loadStates.refresh) {
            is LoadState.Error -> fragment.showError()
            is LoadState.Loading -> fragment.showLoading()
            is LoadState.NotLoading -> {
                val binding = fragment.binding
                binding.successView.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
                binding.failureView.visibility = View.GONE
                // Stops the swipe-to-refresh spinner once the refresh load has finished.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}
