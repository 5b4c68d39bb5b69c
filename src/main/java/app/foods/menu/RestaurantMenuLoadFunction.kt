/*
 * Starts a restaurant menu load. It first publishes a loading state and then launches the menu
 * fetch in the view model's own coroutine context.
 */
package app.foods.menu

import br.com.pelsavio.foods.restaurants.detail.menu.viewmodel.RestaurantMenuViewModel
import restaurant.menu.state.loadMenu
import restaurant.menu.state.RestaurantMenuState

class RestaurantMenuLoadFunction(
        private val model: RestaurantMenuViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The loading state is set synchronously before the launch, so observers show it before
        // any result from loadMenu can replace it.
        model.menuLiveData.value = RestaurantMenuState.Loading
        model.launch(model.coroutineContext) { model.loadMenu() }
    }
}
