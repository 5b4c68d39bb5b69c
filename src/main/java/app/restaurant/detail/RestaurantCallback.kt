/*
 * Runs one RestaurantActivity action chosen by kind. Kind 0 triggers the back-press dispatcher and
 * kind 1 sends NoSelection to the view model, both returning Unit. Any other kind inflates and
 * returns a new activity binding.
 */
package app.restaurant.detail

import app.tabs.NoSelection
import br.com.pelsavio.foods.databinding.ActivityRestaurantBinding
import br.com.pelsavio.foods.restaurants.detail.restaurant.ui.RestaurantActivity

class RestaurantCallback(
    private val activity: RestaurantActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
            1 -> {
                activity.viewModel.onEvent(NoSelection.INSTANCE)
                Unit
            }
            else -> ActivityRestaurantBinding.inflate(activity.layoutInflater)
        }
    }
}
