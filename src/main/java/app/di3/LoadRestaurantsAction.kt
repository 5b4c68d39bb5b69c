/*
 * Runs the view model's restaurant fetch use case and stores the outcome in its mutable
 * restaurants holder: a SuccessState with the fetched values, or an ErrorState with the failure.
 */
package app.di3

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel

class LoadRestaurantsAction(private val viewModel: RestaurantListViewModel) {

    suspend operator fun invoke() {
        when (val result = viewModel.fetchRestaurantsUseCase.fetch()) {
            is ResultWrapper.Success -> {
                viewModel.mutableRestaurants.value = SuccessState(result.value)
            }

            is ResultWrapper.Error -> {
                viewModel.mutableRestaurants.value = ErrorState(result.failure)
            }
        }
    }
}
