/*
 * Shows the home pager and the top bar's bag icon. When the view is created, it subscribes two
 * HomeStateObserver instances to the view model's status and session. It then wires the pager to a
 * lazily built adapter and page-change callback, and calls load(). The bag icon's click, badge and
 * visibility are set in refreshBag().
 */
package br.com.pelsavio.home.ui.fragments.home

import app.home.ui.CmsPagingScrollListener
import app.home.ui.HomeClickAction
import app.home.ui.HomeLazyInitializer
import app.home.ui.HomeStateObserver

import homepager.HomePagerAdapter

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import br.com.pelsavio.core.ui.shoppingBag.BaseShoppingBagFragment
import br.com.pelsavio.home.databinding.HomeFragmentLayoutBinding

import androidx.core.view.ViewCompat as ViewInsetsCompat

import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseShoppingBagFragment<HomeFragmentLayoutBinding>(
 ) {

    override val binding: HomeFragmentLayoutBinding by lazy { HomeFragmentLayoutBinding.inflate(layoutInflater) }
    val viewModel: HomeCmsContentViewModel by viewModel()

    /**
     * Each lazy runs its HomeLazyInitializer once per fragment instance. The same adapter and
     * callback are therefore reused when the view is created again.
     */
    internal val pagerAdapter = lazy(HomeLazyInitializer(this, 1)) as Lazy<HomePagerAdapter>
    internal val pageChangeCallback = lazy(HomeLazyInitializer(this, 2)) as Lazy<CmsPagingScrollListener>

    override fun refreshBag() {
        binding.topNavBar.apply {
            // Coded 0, where the observers below are coded 0 and 1, so the initializer's number
            // selects which action it performs.
            onBagIconClicked = HomeClickAction(0, this@HomeFragment)
            setNotificationBadgeVisible(isBadgeEnabled())
            bagIconVisible = isShoppingBagEnabled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.status.observe(viewLifecycleOwner, Observer(HomeStateObserver(this, 0)))
        viewModel.session.observe(viewLifecycleOwner, Observer(HomeStateObserver(this, 1)))

        binding.homePagerContent.apply {
            // ViewPager2 keeps this many pages alive on each side of the current page.
            offscreenPageLimit = 3
            // The binding outlives the view, so a re-created view takes the callback off before adding it again.
            unregisterOnPageChangeCallback(pageChangeCallback.value)
            registerOnPageChangeCallback(pageChangeCallback.value)
            adapter = pagerAdapter.value
        }

        // The listener takes the place of the root's own inset handling and passes the insets on
        // unchanged.
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }

        viewModel.load()
    }

    /**
     * isVisible maps false to GONE, so a hidden container takes no layout space.
     */
    fun setSessionLoadingVisible(visible: Boolean) {
        binding.sessionLoadingContainer.isVisible = visible
    }

    companion object {
        private const val initialPage = 0
    }

}
