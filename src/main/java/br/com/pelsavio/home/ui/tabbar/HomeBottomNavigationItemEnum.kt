/*
 * Lists the bottom navigation tabs, each with an icon and title resource, a numeric id and an
 * optional remote config key. The ids are distinct powers of two (1, 4, 8, 16, 32).
 */
package br.com.pelsavio.home.ui.tabbar

import br.com.pelsavio.home.R
import remoteconfig.RemoteConfigKey
import tabconfig.CommunitiesConfigKeys
import tabconfig.ExploreConfigKeys
import tabconfig.WishlistConfigKeys

/**
 * remoteConfigKey defaults to null, so entries that omit it carry no key.
 */
enum class HomeBottomNavigationItemEnum(
  val iconResId: Int,
  val titleResId: Int,
  val id: Int,
  val remoteConfigKey: RemoteConfigKey? = null,
) {

  /**
   * HOME and PROFILE leave remoteConfigKey null. MENU_EXPLORE, COMMUNITIES and WISHLIST each pass
   * their own key object.
   */
  HOME(
    iconResId = R.drawable.cmm_ic_tabbar_home,
    titleResId = R.string.mt_home_bottom_navigation_home_tab_options,
    id = 1
  ),
  MENU_EXPLORE(
    iconResId = R.drawable.cmm_ic_tabbar_explore,
    titleResId = R.string.mt_home_bottom_navigation_explore_tab_options,
    id = 4,
    remoteConfigKey = ExploreConfigKeys
  ),
  COMMUNITIES(
    iconResId = R.drawable.cmm_ic_tabbar_communities,
    titleResId = R.string.mt_home_bottom_navigation_communities_tab_options,
    id = 8,
    remoteConfigKey = CommunitiesConfigKeys
  ),
  WISHLIST(
    iconResId = R.drawable.cmm_ic_tabbar_wishlist,
    titleResId = R.string.mt_home_bottom_navigation_wishlist_tab_options,
    id = 16,
    remoteConfigKey = WishlistConfigKeys
  ),
  PROFILE(
    iconResId = R.drawable.cmm_ic_tabbar_profile,
    titleResId = R.string.mt_home_bottom_navigation_profile_tab_options,
    id = 32
  )
}
