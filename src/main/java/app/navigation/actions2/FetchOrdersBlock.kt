package app.navigation.actions2

import br.com.pelsavio.features.ui.orders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The orders' fetch (OrdersViewModel.fetchOrders's block): loads the pages into the view model's
 * state. [continuation] is unused.
 */
class FetchOrdersBlock(
    private val viewModel: OrdersViewModel,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PagingLoader(viewModel).invoke(scope)
}
