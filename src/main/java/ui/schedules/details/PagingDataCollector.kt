package ui.schedules.details

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

// === ui/schedules/details/PagingDataCollector.kt ===
/**
 * Pages the schedules 20 at a time without placeholders, caches the flow in the view model
 * scope and publishes every emitted page set as [AttachPaging].
 */
suspend fun SchedulesDetailBaseViewModel.collectPagingData() {
    val repository = business
    // The factory is called again for a fresh source each time paging invalidates.
    val pager = Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
        repository.generatePagingSource()
    }
    // Caching in viewModelScope keeps loaded pages across recollection. Errors that are not
    // Failure become Error(null).
    pager.flow.cachedIn(viewModelScope)
        .catch { error -> state.value = Error(error as? Failure) }
        .collectLatest { pagingData -> state.value = AttachPaging(pagingData) }
}
