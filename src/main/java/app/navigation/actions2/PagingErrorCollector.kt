/*
 * Handles a paging flow's exception by publishing it as an error state on one of two view models,
 * picked by kind.
 */
package app.navigation.actions2

import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.ui.orders.OrdersViewModel
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import schedules.SchedulesDetailError

/**
 * Error handler for paging flows: kind 0 reports to OrdersViewModel,
 * any other kind to SchedulesDetailBaseViewModel.
 */
class PagingErrorCollector(
    private val viewModel: BaseViewModel,
    private val kind: Int
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>, cause: Throwable) {
        // A cause that is not a Failure becomes null, so the error state still appears but carries
        // no Failure.
        val failure = cause as? Failure
        when (kind) {
            // Kind 0 emits ErrorState to OrdersViewModel, and other kinds set SchedulesDetailError
            // as the schedules state value; the view model must match the kind or the cast throws.
            0 -> {
                (viewModel as OrdersViewModel).mutableState.emit(
                    ErrorState(failure)
                )
                return
            }
            else -> {
                (viewModel as SchedulesDetailBaseViewModel).mutableState.value =
                    SchedulesDetailError(failure)
                return
            }
        }
    }
}
