package menustate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.foods.restaurants.detail.menu.ui.FoodsMenuActivity
import br.com.pelsavio.foods.restaurants.detail.menu.ui.RestaurantMenuFragment

/** Where the foods menu screen goes: [menuItemFoodsMenu] in its container, after going back to its start when [popped]. */
class MenuEvent(val popped: Boolean, val menuItemFoodsMenu: Fragment)

/**
 * The navigation of the foods menu screen ([activity]): it opens on the menu of the restaurant
 * selected in the foods session, unless the screen is recreated with its fragment already shown.
 */
class RestaurantPathParamsHolder(private val activity: FoodsMenuActivity) {
    private val event = MutableLiveData<MenuEvent>().apply {
        if (activity.supportFragmentManager.fragments.isEmpty()) value = MenuEvent(false, RestaurantMenuFragment())
    }

    val menuEvent: LiveData<MenuEvent> get() = event
}
