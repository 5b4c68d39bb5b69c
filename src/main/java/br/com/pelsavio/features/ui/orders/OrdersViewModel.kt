package br.com.pelsavio.features.ui.orders

import analytics.Analytics
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.core.ui.BaseViewModel
import business.PagingSourceProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrdersViewModel(
    val dispatcher: CoroutineDispatcher,
    val business: PagingSourceProvider,
    val analytics: Analytics
) : BaseViewModel() {
    var isFetching = false

    /**
     * Starts from ClearFilterAction so collectors always get a value immediately.
     */
    private val mutableState = MutableStateFlow<OrdersState>(ClearFilterAction)
    val state: StateFlow<OrdersState> = mutableState

    /**
     * isFetching is reset and onFinished runs right after launching, before getOrders returns.
     */
    fun fetchOrders(onFinished: () -> Unit = {}) {
        launch(dispatcher) {
            mutableState.value = business.getOrders()
        }
        isFetching = false
        onFinished()
    }

    fun onLoadStateChanged(loadStates: CombinedLoadStates) {
        // Only the refresh load counts; append and prepend loads leave this false.
        isFetching = loadStates.refresh is LoadState.Loading
    }
}
