/*
 * Fetches all restaurants and stores in the session the first one whose id equals the view model's
 * restaurantId. When none matches, or the fetch fails, it sets a default ErrorState and calls
 * handleFailure. handleFailure gets null in the no-match case and the fetch failure otherwise;
 * invoke lets the loader be called as a function.
 */
package app.restaurant.detail2

import app.errors.states.ErrorState
import app.extensions.handleFailure
import app.tabs.TabsConfig
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.restaurant.viewmodel.RestaurantViewModel

class RestaurantListLoader(
    private val viewModel: RestaurantViewModel,
) {
    suspend fun load() {
        when (val wrapper = viewModel.fetchRestaurantsUseCase.fetch()) {
            is ResultWrapper.Success -> {
                val restaurant = wrapper.value.firstOrNull { it.id == viewModel.restaurantId.value }
                if (restaurant != null) {
                    viewModel.foodsSession.restaurant = restaurant
                } else {
                    viewModel.interactions.value = ErrorState(TabsConfig.DEFAULT)
                    viewModel.handleFailure(null)
                }
            }

            is ResultWrapper.Error -> {
                viewModel.interactions.value = ErrorState(TabsConfig.DEFAULT)
                viewModel.handleFailure(wrapper.failure)
            }
        }
    }

    suspend operator fun invoke() = load()
}
