/*
 * Fetches a list for a country into view-model state: a non-null success publishes the list and a
 * LoadedState (or ErrorState if the list is empty), then passes the list to the optional callback;
 * an error or a null value publishes only ErrorState.
 */
package restaurant.menu.state

import app.errors.states.ErrorState
import app.errors.states.LoadedState
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.menu.viewmodel.RestaurantMenuBaseViewModel
import home.usecase.FetchHomeUseCase

suspend fun RestaurantMenuBaseViewModel.loadMenuAction(
    repository: FetchHomeUseCase,
    country: String,
    onSuccessAction: ((product: List<*>) -> Unit?)?
) {
    val fResponse = repository.fetchResult(country)
    when (fResponse) {
        is ResultWrapper.Success -> {
            fResponse.value?.let {
                eventLiveData.value = if (it.isEmpty()) ErrorState() else LoadedState
                stateLiveData.value = it
                // also returns the callback itself, so the fallback runs only when no callback was
                // passed, and it then overwrites any LoadedState just set.
                onSuccessAction?.also { action ->
                    action(it)
                } ?: run { eventLiveData.value = ErrorState() }
            } ?: run {
                eventLiveData.value = ErrorState()
            }
        }
        is ResultWrapper.Error -> {
            eventLiveData.value = ErrorState()
        }
    }
}
