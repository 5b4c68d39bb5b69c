/*
 * Passes each PagingData from the orders flow to the view model's mutableState as an AttachPaging
 * event.
 */
package app.navigation.actions2

import androidx.paging.PagingData
import br.com.pelsavio.features.entity.orders.OrdersModel
import br.com.pelsavio.features.ui.orders.OrdersViewModel

/**
 * Forwards each collected page set to OrdersViewModel's state.
 */
class PagingDataCollector(
    private val viewModel: OrdersViewModel
) : suspend (PagingData<OrdersModel>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<OrdersModel>) {
        // Pages share the PagingEvent type with ErrorState and the load-state actions.
        viewModel.mutableState.emit(AttachPaging(pagingData))
    }
}
