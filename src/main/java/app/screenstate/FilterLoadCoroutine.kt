/*
 * Fetches the filter options once and posts FilterSuccess or FilterError to the view model's reset
 * state; the coroutine scope passed in is never used.
 */
package app.screenstate

import br.com.pelsavio.culture.entity.FiltersFeature
import br.com.pelsavio.culture.ui.events.details.viewmodel.FilterViewModel
import br.com.pelsavio.data.response.ResultWrapper
import kotlinx.coroutines.CoroutineScope

class FilterLoadCoroutine(private val viewModel: FilterViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.business.getFilters()) {
            is ResultWrapper.Success -> {
                val feature = response.value as FiltersFeature
                viewModel.mutableResetState.postValue(FilterSuccess(feature))
            }

            is ResultWrapper.Error -> {
                val failure = response.failure
                // Unlike the event page loader, errors here only post state and send no analytics.
                viewModel.mutableResetState.postValue(FilterError(failure))
            }
        }
    }
}
