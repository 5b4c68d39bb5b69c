package br.com.pelsavio.home.ui.fragments.menuexplore

import Gd.TabLayoutPageChangeCallback
import Gd.ViewPagerTabSelectedListener

import W9.MenuExploreTabListener

import X9.MenuExploreFragmentAdapter

import Z9.ExploreErrorState

import android.os.Bundle
import android.view.View

import androidx.camera.camera2.internal.Q0_2
import androidx.core.view.isGone
import androidx.paging.q1_2
import androidx.recyclerview.widget.b0_2

import br.com.pelsavio.core.ui.shoppingBag.BaseShoppingBagFragment
import br.com.pelsavio.home.databinding.MenuExploreFragmentLayoutBinding
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseExploreMenuOptionFragment

import com.google.android.material.tabs.b_2

import k0.ViewInsetsCompat

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class MenuExploreFragment : BaseShoppingBagFragment<MenuExploreFragmentLayoutBinding>() {
    /**
     * The list order sets the tab and page positions, so FOODS is position 0.
     */
    val tabs: List<MenuExploreEnum> by lazy { listOf(MenuExploreEnum.FOODS, MenuExploreEnum.CULTURE) }
    private val viewModel: MenuExploreViewModel by viewModel()
    override val binding: MenuExploreFragmentLayoutBinding by lazy {
        MenuExploreFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun refreshBag() {
        binding.menuExploreTopNavBar.apply {
            setOnBagIconClicked { shoppingBagClick() }
            setNotificationBadgeVisible(isBadgeEnabled())
            setBagIconVisible(isShoppingBagEnabled())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the index of the first enabled tab, or -1 if none is enabled; ViewPager2 clamps
        // -1 to the first page.
        val tabsEnabled = tabs.indexOfFirst { it.featureToggle == null || featureToggles.isEnabled(it.featureToggle) }
        binding.menuExploreViewPager.apply {
            adapter = MenuExploreFragmentAdapter(tabs, this@MenuExploreFragment)
            // Swiping is off, so pages change only through tab selection.
            isUserInputEnabled = false

            setCurrentItem(tabsEnabled, false)
        }

        val menuExploreTabLayout = binding.menuExploreTabLayout
        val menuExploreViewPager = binding.menuExploreViewPager
        // Each tab takes its title from the enum at the same position. The content description
        // repeats that title for accessibility.
        val mediator = Q0_2(menuExploreTabLayout, menuExploreViewPager) { tab, position ->
            val menuEnum = tabs[position]
            val tabTitle = getString(menuEnum.titleResource)
            tab.text = tabTitle
            tab.contentDescription = tabTitle
        }
        // These steps attach the tabs to the pager. The adapter must be set before this point, or
        // the check below throws.
        if (mediator.c) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        mediator.g = menuExploreViewPager.adapter
        if (mediator.g == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        mediator.c = true
        val onPageChangeCallback = TabLayoutPageChangeCallback(menuExploreTabLayout)
        mediator.h = onPageChangeCallback
        // Page changes move the tab indicator, and tab selection below moves the pager.
        menuExploreViewPager.registerOnPageChangeCallback(onPageChangeCallback)
        val onTabSelectedListener = ViewPagerTabSelectedListener(menuExploreViewPager, mediator.b)
        mediator.i = onTabSelectedListener
        menuExploreTabLayout.addOnTabSelectedListener(onTabSelectedListener)
        if (mediator.a) {
            val adapterObserver = q1_2(2, mediator)
            mediator.j = adapterObserver
            (mediator.g as b0_2).u(adapterObserver)
        }
        mediator.a()
        // The current item was set before the mediator existed, so the indicator is synced to it
        // here.
        menuExploreTabLayout.setScrollPosition(menuExploreViewPager.currentItem, 0f, true, true)

        binding.menuExploreTabLayout.addOnTabSelectedListener(MenuExploreTabListener(this, binding))

        // This logs the first listed tab, which is not necessarily the selected one. An empty list
        // logs an empty tab name.
        viewModel.trackTabClick(tabs.firstOrNull())

        // The tab strip is hidden when there is one tab or none.
        binding.menuExploreTabLayout.isGone = tabs.size <= 1
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
    }

    companion object {

        @JvmStatic
        fun resetTabPage(fragment: MenuExploreFragment, tab: b_2?) {
            // ViewPager2 fragment adapters tag their pages as "f" + item id
            val fragmentCandidate = fragment.childFragmentManager.findFragmentByTag("f" + tab?.d)
            // A null tab builds the tag "fnull", which no pager page uses, so nothing is reset.
            if (fragmentCandidate is BaseExploreMenuOptionFragment) {
                val binding = fragmentCandidate.binding
                binding.menuExploreMainContainer.scrollTo(0, 0)
                // The error view is hidden only while the page is in the error state.
                if (fragmentCandidate.viewModel.state.d() is ExploreErrorState) {
                    binding.menuExploreErrorView.isGone = true
                }
            }
        }

    }

}
