/*
 * Shows the fragment for a selected home tab, and handles tab selection by updating the view
 * model's current tab and logging an analytics event. bindTabBarPosition maps a tab id to a
 * fragment and consumes one-time view model state on the way, such as the pending deeplink and the
 * profile mode. onTabBarItemSelected never swaps fragments itself; it only writes mutableTab and
 * then logs.
 */
package app.ui.home

import app.bottomnav.BottomNavigationItem
import app.analytics.events.ShopEvent
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.home.ui.fragments.home.HomeFragment
import br.com.pelsavio.home.ui.fragments.lovelist.LoveListFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreFragment
import br.com.pelsavio.home.ui.fragments.profile.ProfileFragment
import br.com.pelsavio.home.ui.tabbar.HomeBottomNavigationItemEnum

/**
 * Only the home tab runs its own transaction with a commit callback. The other tabs go through
 * showFragment. Ids that are not listed throw.
 */
internal fun HomeActivity.bindTabBarPosition(position: Int) {
    when (position) {
        HomeBottomNavigationItemEnum.HOME.id -> {
            val nextFragment = HomeFragment()

            binding.run {
                // The dark tab bar theme is applied once the transaction is committed
                supportFragmentManager.beginTransaction()
                    .replace(fragmentContainer.id, nextFragment)
                    .runOnCommit(darkTabBarRunnable(this))
                    .commit()
            }
        }

        HomeBottomNavigationItemEnum.COMMUNITIES.id -> {
            viewModel.run {
                val nextFragment = communityFragmentFactory.newInstance(deeplink)
                showFragment(nextFragment)

                // The deeplink is cleared after it is used, so a later visit to communities opens
                // without it.
                deeplink = null
            }
        }

        HomeBottomNavigationItemEnum.WISHLIST.id -> {
            val nextFragment = LoveListFragment()

            showFragment(nextFragment)
        }

        HomeBottomNavigationItemEnum.MENU_EXPLORE.id -> {
            val nextFragment = MenuExploreFragment()

            showFragment(nextFragment)
        }

        HomeBottomNavigationItemEnum.PROFILE.id -> {
            val nextFragment = ProfileFragment.newInstance(
                mode = viewModel.profileMode
            )

            showFragment(nextFragment)
            // The stored mode is read for this fragment and then reset to ACCOUNT, so the next
            // profile visit uses the default mode.
            viewModel.profileMode = "ACCOUNT"
        }

        else -> {
            throw IllegalArgumentException("Invalid position: $position")
        }
    }
}

internal fun HomeActivity.onTabBarItemSelected(tabBar: BottomNavigationItem) {
    tabBar.run {
        viewModel.run {
            val newHomeNavType = itemID
            val oldHomeNavType = mutableTab.value

            // Reselecting the current tab skips the write, so observers are not notified again. A
            // null current tab is always written.
            if (oldHomeNavType == null || newHomeNavType != oldHomeNavType) {
                mutableTab.value = newHomeNavType
            }
        }
        viewModel.run {
            // An itemID that is not in the enum yields null here, and the event name becomes empty
            // instead of throwing.
            val source = HomeBottomNavigationItemEnum.entries.firstOrNull { it.id == itemID }
            val event = ShopEvent(
                module_id = "sa-mt-home-1.5",
                module_name = "matarazzo",
                event_name = "user_navigation",
                content_type = "menu",
                item = "menu_interaction",
                item_type = "home"
            ).apply {
                name = source?.name ?: ""
                addParam("type", "tab_bar")
            }

            // Logged on every selection, including reselection of the current tab.
            analytics.logInteraction(event)
        }
    }
}
