/*
 * Bottom sheet that lists a community's guides and hosts. onViewCreated logs an analytics event,
 * observes guidesAndHostsState and communityState through GuidesAndHostsObserver, and stores a
 * navigator in listener when the parent is a CommunityAboutFragment. The binding, theme colour and
 * sheet type are given lazily to BaseBottomSheet. onDestroy launches CommunityDetailStateReset on
 * the IO dispatcher through the view model, and updateGuide patches one row's flags in place.
 */
package br.com.pelsavio.ui.community.communityDetails.about

import android.os.Bundle
import android.view.View
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import app.booking.confirm.DefaultValueFactory
import app.community.about.GuidesAndHostsObserver
import app.community.about.GuidesAndHostsViewFactory
import app.community.about.GuidesAndHostsTitleFactory
import kotlinx.coroutines.CoroutineScope
import app.explore.callbacks.CommunityViewModelProvider
import app.listing.adapter.RestaurantAndGuideAdapter
import app.ui.dialog.BottomSheetType
import br.com.pelsavio.communities.databinding.GuidesAndHostsBottomSheetBinding
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import community.CommunityDetailStateReset
import kotlinx.coroutines.Dispatchers as DispatcherPool
import guides.GuidesAndHostsModel
import androidx.navigation.NavController as ScreenNavigator
import restaurant.list.wiring.ObserverWrapper
import tracking.AnalyticsHolder

class GuidesAndHostBottomSheet : BaseBottomSheet<GuidesAndHostsBottomSheetBinding>() {

    /**
     * Stays null until something assigns it; updateGuide does nothing while it is null.
     */
    var adapter: RestaurantAndGuideAdapter? = null
    /**
     * Null unless the sheet's parent is a CommunityAboutFragment.
     */
    var listener: ScreenNavigator? = null

    internal val viewModel: CommunityDetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommunityViewModelProvider(this, 24).invoke() as CommunityDetailViewModel }
    /**
     * Both lazies are synchronized, so each provider runs at most once; onDestroy reads viewModel,
     * which forces its creation there if nothing did so earlier.
     */
    internal val tracker: AnalyticsHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommunityViewModelProvider(this, 25).invoke() as AnalyticsHolder }

    override fun onDestroy() {
        super.onDestroy()
        // The cast only adapts CommunityDetailStateReset to the suspend block type that launch
        // takes; Dispatchers.IO keeps the reset off the main thread.
        viewModel.launch(DispatcherPool.IO, CommunityDetailStateReset(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Built on the first read, normally by the base class.
     */
    override val binding: GuidesAndHostsBottomSheetBinding by lazy { GuidesAndHostsViewFactory(this).invoke() as GuidesAndHostsBottomSheetBinding }
    override val themeColor: ThemeColor by lazy { DefaultValueFactory(28).invoke() as ThemeColor }
    override val type: BottomSheetType by lazy { GuidesAndHostsTitleFactory(this).invoke() as BottomSheetType }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (tracker.logger as FirebaseEventLogger).logEvent(
            ShopEvent(
                "",
                "cci",
                "communities",
                "guides_and_hosts"
            )
        )
        // Although it is registered before listener is assigned, LiveData delivers only once
        // viewLifecycleOwner is STARTED, which is after onViewCreated returns, so the first
        // callback already sees listener.
        viewModel.guidesAndHostsState.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                17,
                GuidesAndHostsObserver(
                    this@GuidesAndHostBottomSheet,
                    1
                )
            )
        )

        (parentFragment as? CommunityAboutFragment)?.let {
            // Runs only when the parent is a CommunityAboutFragment; otherwise listener keeps its
            // previous value, which is null on first creation.
            listener = com.bumptech.glide.c_2.f(it)
        }

        viewModel.communityState.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                17,
                GuidesAndHostsObserver(
                    this@GuidesAndHostBottomSheet,
                    0
                )
            )
        )
    }

    // Copies the changed fields of the given model into the adapter's item and redraws that row.
    fun updateGuide(index: Int, guide: GuidesAndHostsModel) {
        // The index must lie within items and point at a GuidesAndHostsModel, or the lookup or the
        // cast throws.
        val adapterInstance = adapter ?: return
        (adapterInstance.items[index] as GuidesAndHostsModel).isFollowing = guide.isFollowing
        (adapterInstance.items[index] as GuidesAndHostsModel).isLoading = guide.isLoading
        // Redraws only that row; for index 2 with isFollowing true and isLoading false, only item
        // 2 changes and only row 2 is rebound.
        adapterInstance.notifyItemChanged(index)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val INITIAL_COUNT = 0
    }
}
