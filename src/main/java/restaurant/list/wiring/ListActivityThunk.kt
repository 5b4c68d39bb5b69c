/*
 * Gives the restaurant list activity a no-argument function that returns either a newly inflated
 * view binding or Unit after dispatching a back press.
 */
package restaurant.list.wiring

import br.com.pelsavio.foods.databinding.ActivityRestaurantListBinding
import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity

class ListActivityThunk(private val activity: RestaurantListActivity, val id: Int) : () -> Any {
    // Id 0 inflates the binding, any other id handles a back press.
    override fun invoke(): Any {
        when (id) {
            // The return type is Any, so a caller must cast this result back to the binding type.
            0 -> return ActivityRestaurantListBinding.inflate(activity.layoutInflater)
            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
        }
    }
}
