/*
 * Collects the view model's uiState and forwards each emitted value, cast to PagingData of
 * community events, to PagingDataCollector for the adapter.
 */
package app.community.events

import androidx.paging.PagingData
import app.codec.collectLatest
import app.models.CommunityEventModel
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsFragment

class EventsCollector(val fragment: CommunityEventsFragment) {

    suspend fun collect() {
        val p = CommunityEventsFragment.INITIAL_VALUE
        fragment.viewModel.uiState.collectLatest { pagingDataCollector(it) }
    }

    private suspend fun pagingDataCollector(p1: Any?) {
        // A new collector is built for each emission; it holds nothing but the fragment.
        return PagingDataCollector(fragment).collect(pagingData = p1 as PagingData<CommunityEventModel>)
    }
}
