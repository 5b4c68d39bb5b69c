/*
 * Builds the orders Pager from the view model's business object and collects it, sending pages and
 * errors into OrdersViewModel's state.
 */
package app.navigation.actions2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.coroutine2.PagingSourceHolder
import br.com.pelsavio.features.ui.orders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the orders pages and forwards them, and any load error, to OrdersViewModel's state.
 */
class PagingLoader(private val viewModel: OrdersViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pagingSource = viewModel.business as PagingSourceHolder
        // Pages hold 5 orders and no placeholders, so the list grows only with loaded items.
        val pagingConfig = PagingConfig(pageSize = 5, enablePlaceholders = false)
        val pager = { pagingSource.createPagingSource() }
        val pagerFlow = Pager(pagingConfig, null, pager)
        // Caching in viewModelScope lets later collectors reuse loaded pages instead of starting
        // the load again.
        val cached = pagerFlow.flow.cachedIn(viewModel.viewModelScope)
        // catch sits before collectLatest, so only upstream failures reach PagingErrorCollector,
        // and a newer PagingData cancels handling of the previous one.
        cached.catch(PagingErrorCollector(viewModel, 0))
            .collectLatest(PagingDataCollector(viewModel))
    }
}
