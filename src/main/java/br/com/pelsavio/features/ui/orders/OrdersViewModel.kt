/*
 * Holds the orders paging state for the fragment. fetchOrders starts PagingLoader on the injected
 * dispatcher. onLoadStateChanged records whether a refresh is loading and hands each
 * CombinedLoadStates to LoadStatesCollector. The fragment collects state, which starts at
 * ClearFilterAction.INSTANCE.
 */
package br.com.pelsavio.features.ui.orders

import analytics.Analytics
import app.navigation.actions2.ClearFilterAction
import app.navigation.actions2.LoadStatesCollector
import app.navigation.actions2.PagingEvent as OrdersState
import app.navigation.actions2.PagingLoader
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.core.ui.BaseViewModel
import business.PagingSourceProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrdersViewModel(
    val dispatcher: CoroutineDispatcher,
    val business: PagingSourceProvider,
    val analytics: Analytics
) : BaseViewModel() {
    var isFetching = false

    internal val mutableState = MutableStateFlow<OrdersState>(ClearFilterAction.INSTANCE)
    val state: StateFlow<OrdersState> = mutableState

    fun fetchOrders(onFinished: () -> Unit = {}) {
        launch(dispatcher) {
            PagingLoader(this@OrdersViewModel).invoke(this)
        }
        // The reset and onFinished run as soon as the launch call returns, not from inside the
        // launched block.
        isFetching = false
        onFinished()
    }

    fun onLoadStateChanged(loadStates: CombinedLoadStates) {
        // Only the refresh state counts: refresh NotLoading together with append Loading gives
        // false.
        isFetching = loadStates.refresh is LoadState.Loading
        launch(dispatcher, LoadStatesCollector(loadStates, this))
    }

    /** The analytics under the name the orders state renderer logs by. */
    val analyticsTracker: Analytics get() = analytics

    fun launchRequest(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) = launch(context, block)
}
