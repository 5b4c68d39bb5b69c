/*
 * Fetches the CMS event list for the event page, posts one state to the view model's loading state
 * and reports the outcome to analytics. The coroutine scope passed in is never used.
 */
package app.screenstate

import br.com.pelsavio.culture.entity.EventListCMS
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import app.screenstate.EmptyContentState.instance as EmptyContentState
import kotlinx.coroutines.CoroutineScope

class EventPageLoadCoroutine(private val viewModel: EventPageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.business.getEventsCms()) {
            is ResultWrapper.Error -> {
                val failure = response.failure
                viewModel.mutableLoadingState.postValue(EventPageError(failure))
                // The same error state is posted either way; only the analytics event differs for
                // network failures.
                if (failure is Failure.NetworkError) {
                    viewModel.analytics.trackNetworkConnectionUnstable()
                } else {
                    viewModel.analytics.trackSomethingWentWrong()
                }
            }

            is ResultWrapper.Success -> {
                // Only the first CMS list carries the events shown on this page
                val cms = (response.value as List<*>).firstOrNull() as EventListCMS?
                val items = cms?.list ?: listOf()
                // An empty response list or a null list in its first entry both give no items, and
                // so the empty state.
                viewModel.mutableLoadingState.postValue(
                    if (items.isEmpty()) EmptyContentState else EventPageSuccess(items),
                )
                viewModel.analytics.trackEventsSchedule("New Events", items)
            }
        }
    }
}
