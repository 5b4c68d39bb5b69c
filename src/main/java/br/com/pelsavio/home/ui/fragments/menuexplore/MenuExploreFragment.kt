/*
 * Builds the tabbed menu explore screen. A ViewPager2 shows one page per tab from
 * MenuExploreFragmentAdapter, and swiping is turned off. A TabLayoutMediator names the tabs and
 * keeps them in step with the pager. The screen opens on the first enabled tab and logs a tab
 * through the view model. resetTabPage scrolls a tab's page back to the top.
 */
package br.com.pelsavio.home.ui.fragments.menuexplore

import menuexplore.MenuExploreTabListener

import app.menuexplore.MenuExploreFragmentAdapter

import exploremenu.ExploreErrorState

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.view.isGone

import br.com.pelsavio.core.ui.shoppingBag.BaseShoppingBagFragment
import br.com.pelsavio.home.databinding.MenuExploreFragmentLayoutBinding
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseExploreMenuOptionFragment

import com.google.android.material.tabs.TabLayout.Tab

import androidx.core.view.ViewCompat as ViewInsetsCompat
import features.FeatureToggle
import org.koin.android.ext.android.inject

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MenuExploreFragment : BaseShoppingBagFragment<MenuExploreFragmentLayoutBinding>() {
    /**
     * The order here sets both page and tab positions, so FOODS is position 0.
     */
    val tabs: List<MenuExploreEnum> by lazy { listOf(MenuExploreEnum.FOODS, MenuExploreEnum.CULTURE) }
    val viewModel: MenuExploreViewModel by viewModel()
    private val featureToggles: FeatureToggle by inject()
    override val binding: MenuExploreFragmentLayoutBinding by lazy {
        MenuExploreFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun refreshBag() {
        binding.menuExploreTopNavBar.apply {
            onBagIconClicked = { openShoppingBag() }
            setNotificationBadgeVisible(isBadgeEnabled())
            bagIconVisible = isShoppingBagEnabled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the first tab whose key is null or enabled, or -1 if none is. For example, if
        // FOODS is off and CULTURE is on, the result is 1.
        val tabsEnabled = tabs.indexOfFirst { it.featureToggle == null || featureToggles.isEnabled(it.featureToggle) }
        binding.menuExploreViewPager.apply {
            adapter = MenuExploreFragmentAdapter(tabs, this@MenuExploreFragment)
            // With swiping off, pages change only through the tab strip or code.
            isUserInputEnabled = false

            // Passing false jumps without animation.
            setCurrentItem(tabsEnabled, false)
        }

        val menuExploreTabLayout = binding.menuExploreTabLayout
        val menuExploreViewPager = binding.menuExploreViewPager
        val mediator = TabLayoutMediator(menuExploreTabLayout, menuExploreViewPager) { tab, position ->
            val menuEnum = tabs[position]
            val tabTitle = getString(menuEnum.titleResource)
            tab.text = tabTitle
            tab.contentDescription = tabTitle
        }
        // Attaching links the tabs and the pager both ways. The adapter must be set before this
        // point, or attach throws.
        mediator.attach()
        // Moves both the indicator and the selected tab to the pager's current item.
        menuExploreTabLayout.setScrollPosition(menuExploreViewPager.currentItem, 0f, true, true)

        // Added after the initial selection, so that selection does not reach this listener.
        binding.menuExploreTabLayout.addOnTabSelectedListener(MenuExploreTabListener(this, binding))

        // Logs the first tab of the list, not the tab chosen above.
        viewModel.trackTabClick(tabs.firstOrNull())

        // Hides the tab strip when there is one tab or none.
        binding.menuExploreTabLayout.isGone = tabs.size <= 1
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
    }

    companion object {
        const val initialPage = 0

        @JvmStatic
        fun resetTabPage(fragment: MenuExploreFragment, tab: Tab?) {
            // ViewPager2 fragment adapters tag their pages as "f" + item id
            val fragmentCandidate = fragment.childFragmentManager.findFragmentByTag("f" + tab?.position)
            // Other page types are skipped. A null binding means the page's view is gone, so there
            // is nothing to reset. A null tab gives the tag "fnull", which matches no page.
            if (fragmentCandidate is BaseExploreMenuOptionFragment) {
                val binding = fragmentCandidate.binding ?: return
                binding.menuExploreMainContainer.scrollTo(0, 0)
                // The error view is hidden only while the page's state is an error.
                if (fragmentCandidate.viewModel.state.value is ExploreErrorState) {
                    binding.menuExploreErrorView.isGone = true
                }
            }
        }

    }

}
