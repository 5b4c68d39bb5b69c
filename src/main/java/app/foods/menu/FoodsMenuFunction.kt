/*
 * Serves the foods menu activity as a two-way callable: kind 0 inflates its layout binding, and
 * any other kind acts as a back press.
 */
package app.foods.menu

import br.com.pelsavio.foods.databinding.ActivityFoodsMenuBinding
import br.com.pelsavio.foods.restaurants.detail.menu.ui.FoodsMenuActivity

class FoodsMenuFunction(
        private val activity: FoodsMenuActivity,
        private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                FoodsMenuActivity.DEFAULT
                return ActivityFoodsMenuBinding.inflate(activity.layoutInflater)
            }
            else -> {
                FoodsMenuActivity.DEFAULT
                // Sends the back press through the dispatcher, so any registered back callbacks
                // run before the default handling.
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
        }
    }
}
