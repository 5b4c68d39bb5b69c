/*
 * Fetches the top events and posts EmptyItemsState, TopEventsSuccess or TopEventsError to the view
 * model's refresh state; the coroutine scope passed in is never used.
 */
package app.screenstate

import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.data.response.ResultWrapper
import app.screenstate.EmptyItemsState.instance as EmptyItemsState
import kotlinx.coroutines.CoroutineScope

class TopEventsLoadCoroutine(private val viewModel: EventPageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.business.getEvents()) {
            is ResultWrapper.Success -> {
                val items = response.value as List<Event>
                viewModel.mutableRefreshState.postValue(
                    if (items.isEmpty()) EmptyItemsState else TopEventsSuccess(items),
                )
                // Runs for empty results too, tracking them under the "Top 4" label.
                viewModel.analytics.trackEventsSchedule("Top 4", items)
            }

            is ResultWrapper.Error -> {
                // Errors only post state, with no analytics call.
                viewModel.mutableRefreshState.postValue(TopEventsError(response.failure))
            }
        }
    }
}
