/*
 * Shows one page of the communities list, a swipe-to-refresh list backed by CommunityAdapter, with
 * loading, success and failure views switched as the view model's state changes. On view creation
 * it logs a screen view chosen by followingFilter, then hands refresh, join and view clicks, back
 * presses and state changes to handler classes. It also launches ResumeCollectionCoroutine.
 * showFailure and showLoading choose which of the three views is visible, and showFailure also
 * logs an error event. _binding is set in onCreateView and cleared in onDestroyView, and binding
 * throws outside that window.
 */
package br.com.pelsavio.ui.community.communities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import analytics.Analytics as AnalyticsTracker
import app.analytics.events.ShopEvent
import app.analytics2.AnalyticsHolder
import app.booking.confirm.DefaultValueFactory
import app.communities.list.CommunityAdapter
import app.community.communities.CommunitiesFragmentHandler
import app.community.communities.CommunitiesFragmentBackPressedHandler
import app.community.communities.CommunitiesFragmentStateHandler
import app.community.communities.CommunityViewClickHandler
import androidx.navigation.NavController
import observers.ObserverAdapter
import app.community.communities.CommunitiesSetupLambda
import app.community.communities.RefreshListener
import app.community.communities.ResumeCollectionCoroutine
import app.explore.callbacks.CommunityViewModelProvider

import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentCommunitiesBinding
import br.com.pelsavio.components.errorview.ErrorView

import kotlinx.coroutines.launch

import kotlin.LazyThreadSafetyMode

public class CommunitiesFragment : Fragment() {
    internal var _binding: FragmentCommunitiesBinding? = null

    /**
     * Held by the fragment rather than the view, so the same adapter is set on each newly created
     * list.
     */
    internal val adapter: CommunityAdapter by lazy { DefaultValueFactory(22).invoke() as CommunityAdapter }

    internal val contentLazy = lazy { CommunitiesSetupLambda(this, 0)() as NavController }

    internal val viewModel: CommunitiesViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommunityViewModelProvider(this, 8)() as CommunitiesViewModel }

    internal val tracker: AnalyticsHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommunityViewModelProvider(this, 9)() as AnalyticsHolder }

    internal var pendingReload: Boolean = false

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentCommunitiesBinding.inflate(inflater, container, false).let {
            _binding = it

            it.root

        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, after which binding throws until the next onCreateView.
        _binding = null
    }

    internal val binding: FragmentCommunitiesBinding
        get() = _binding!!

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only an explicit true logs the following screen, while null or false log the
        // all-communities screen.
        if (viewModel.followingFilter == true) {
            (
                tracker.analytics as AnalyticsTracker
                ).logScreenView(ShopEvent("sa-cci-following-cm-4.1", "cci", "communities", "following_communities")
            )
        } else {
            (
                tracker.analytics as AnalyticsTracker
                ).logScreenView(ShopEvent("sa-cci-all-communities-2.1", "cci", "communities", "all_communities")
            )
        }
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(1, this))
        val adapter = adapter
        adapter.onClickJoinCommunity = CommunitiesFragmentHandler(this)
        adapter.onClickViewCommunity = CommunityViewClickHandler(this)
        androidx.camera.core.impl.utils.executor.h_2.b(this).launch(block = ResumeCollectionCoroutine(this, null))
        // Bound to the view's lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(
                this.getViewLifecycleOwner(),
                onBackPressed = CommunitiesFragmentBackPressedHandler(this)
            )
        binding.rvCommunities.setAdapter(adapter)
        // Observed with the view lifecycle owner, so the state handler only runs while a view, and
        // so the binding, exists.
        viewModel.state.observe(
            this.getViewLifecycleOwner(),
            ObserverAdapter(
                9,
                CommunitiesFragmentStateHandler(this)
            )
        )
    }

    internal fun showFailure() {
        val binding: FragmentCommunitiesBinding = binding
        // Stops the swipe spinner so a failed pull-to-refresh does not keep spinning, then shows
        // only the failure view (8 is View.GONE and 0 is View.VISIBLE).
        binding.swipeRefreshLayout.setRefreshing(false)
        binding.loadingView.setVisibility(8)
        binding.successView.setVisibility(8)
        val errorView: ErrorView = binding.failureView
        errorView.setVisibility(0)
        errorView.setTitle(getString(R.string.ops_an_error_occurred))
        errorView.setMessage(getString(R.string.check_your_connection))
        errorView.setButtonText(getString(R.string.btn_try_again))
        // The retry button calls CommunitiesSetupLambda with the value 1, the same class that
        // contentLazy calls with 0.
        errorView.setButtonAction { CommunitiesSetupLambda(this, 1)() }
        val tracker = tracker
        val viewModel = viewModel
        val analyticsTracker = tracker.analytics as AnalyticsTracker
        val str: String
        // The error event's screen name follows the same followingFilter rule as the screen view
        // logged in onViewCreated.
        if (viewModel.followingFilter == true) {
            str = "following_communities"
        } else {
            str = "all_communities"
        }
        analyticsTracker.logErrorScenario(ShopEvent("sa-cci-error-5.1", "ops_an_error_occurred", str, 3))
    }

    internal fun showLoading() {
        val binding: FragmentCommunitiesBinding = binding
        // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loading view is skipped and the current content stays visible.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.loadingView.setVisibility(0)
            binding.failureView.setVisibility(8)
            binding.successView.setVisibility(8)
        }
    }

    /* What the list's state handlers read. */

    /** Whether the list's adapter has been attached to the list view (once, on the first showSearch). */
    internal var isAdapterAttached: Boolean = false

    internal val communitiesAdapter: CommunityAdapter get() = adapter

    /**
     * Gives the state handlers a second name for showFailure, with identical behaviour.
     */
    internal fun showError() = showFailure()
    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
