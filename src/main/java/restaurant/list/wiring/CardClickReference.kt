/*
 * Handles a tap on a restaurant card: it stores the restaurant in the list activity's view model
 * and records the click with its position and item count. It then starts the restaurant detail
 * screen with those two numbers as extras.
 */
package restaurant.list.wiring

import android.os.Bundle
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity

class CardClickReference(private val activity: RestaurantListActivity) : (Restaurant, Int, Int) -> Unit {
    // p2 is the clicked position, p3 the total number of items.
    override fun invoke(p1: Restaurant, p2: Int, p3: Int) {
        activity.viewModel.onRestaurantReceived(p1)
        activity.viewModel.trackRestaurantClick(p1, p2, p3)

        // Both numbers go into the extras unchanged, each under its own fixed string key.
        val bundle = Bundle().apply {
            putInt("RESTAURANT_TOTAL_ITEMS", p3)
            putInt(
                "RESTAURANT_CURRENT_ITEM_POSITION", p2
            )
        }

        activity.startActivity(RestaurantActivity.createIntent(activity).putExtras(bundle))
    }
}
