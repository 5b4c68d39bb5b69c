/*
 * Fetches restaurants through the view model's business layer and posts the outcome to
 * mutableResult: the list in a SuccessState, or the failure in an ErrorState.
 */
package app.singleton2

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.crosssell.restaurant.viewmodel.CrossSellRestaurantViewModel

class CrossSellLoader(val viewModel: CrossSellRestaurantViewModel) {
    suspend fun load() {
        val result = viewModel.business.getRestaurants()

        if (result is ResultWrapper.Success<*>) {
            viewModel.mutableResult.postValue(SuccessState(result.value as List<*>))
        }

        // A result that is neither Success nor Error posts nothing.
        if (result is ResultWrapper.Error) {
            viewModel.mutableResult.postValue(ErrorState(result.failure))
        }
    }

}
