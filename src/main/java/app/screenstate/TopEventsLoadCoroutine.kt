package app.screenstate

import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.data.response.ResultWrapper
import kotlinx.coroutines.CoroutineScope

class TopEventsLoadCoroutine(private val viewModel: EventPageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.business.events()) {
            is ResultWrapper.Success -> {
                val items = response.value
                // An empty list gives EmptyItemsState instead of a success with no items.
                viewModel.refreshState.j(
                    if (items.isEmpty()) EmptyItemsState else TopEventsSuccess(items),
                )
                viewModel.analytics.trackEventsSchedule("Top 4", items)
            }

            is ResultWrapper.Error -> {
                // Unlike the events page, this failure is not sent to analytics.
                viewModel.refreshState.j(TopEventsError(response.failure))
            }
        }
    }
}
