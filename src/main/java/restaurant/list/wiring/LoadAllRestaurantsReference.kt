/*
 * Reloads every restaurant through the view model; the error view's button is wired to it.
 */
package restaurant.list.wiring

import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity

class LoadAllRestaurantsReference(private val activity: RestaurantListActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadAllRestaurants()
    }
}
