/*
 * Handles a restaurant tap by storing the restaurant in the view model and asking it to navigate
 * with the click interaction; it uses only the restaurant argument.
 */
package restaurant.list.wiring

import app.rules.RestaurantClickInteraction
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity

class RestaurantClickHandler(private val activity: RestaurantListActivity) : (Restaurant, Int, Int) -> Unit {
    override fun invoke(p1: Restaurant, p2: Int, p3: Int) {
        activity.viewModel.onRestaurantReceived(p1)
        activity.viewModel.navigateToRestaurant(RestaurantClickInteraction)
    }
}
