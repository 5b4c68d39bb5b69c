package br.com.pelsavio.foods.restaurants.detail.restaurant.model

import androidx.fragment.app.Fragment
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.menu.ui.RestaurantMenuFragment
import br.com.pelsavio.foods.restaurants.detail.profile.ui.RestaurantProfileFragment

/**
 * Each call to createFragmentInstance builds a new fragment, so tabs never share an instance.
 */
internal enum class RestaurantTabItem(val title: Int, val createFragmentInstance: () -> Fragment) {
    ABOUT(R.string.restaurant_tab_about, { RestaurantProfileFragment() }),
    MENU(R.string.restaurant_tab_menu, { RestaurantMenuFragment() });

    companion object {
        /** The menu tab's fragment, as the shared default-value factory builds it (kind 12). */
        @JvmStatic
        fun createDetailsFragment(): Fragment = RestaurantMenuFragment()

        /** The about tab's fragment (kind 11). */
        @JvmStatic
        fun createProfileFragment(): Fragment = RestaurantProfileFragment()
    }
}
