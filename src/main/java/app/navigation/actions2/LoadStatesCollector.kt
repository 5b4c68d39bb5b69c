/*
 * Turns one CombinedLoadStates snapshot into events on the view model's mutableState, and is run
 * as a coroutine block.
 */
package app.navigation.actions2

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.ui.orders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Maps the paging load states to OrdersViewModel state events.
 */
class LoadStatesCollector(
    private val loadStates: CombinedLoadStates,
    private val viewModel: OrdersViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each refresh state maps to exactly one event: NotLoading to ResetAction, Error to
        // ErrorState, Loading to ClearFilterAction.
        when (val loadState = this.loadStates.refresh) {
            is LoadState.NotLoading -> this.viewModel.mutableState.emit(ResetAction.INSTANCE)
            is LoadState.Error -> this.viewModel.mutableState.emit(ErrorState(loadState.error as? Failure))
            is LoadState.Loading -> this.viewModel.mutableState.emit(ClearFilterAction.INSTANCE)
        }
        val refresh = this.loadStates.append
        // Checked after the refresh event, so a finished list (NotLoading refresh, append at its
        // end) emits ResetAction and then ConfirmAction.
        if (refresh.endOfPaginationReached) {
            this.viewModel.mutableState.emit(ConfirmAction.INSTANCE)
        }
    }
}
