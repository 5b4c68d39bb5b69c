/*
 * Publishes a paging snapshot into the view model's uiState, the flow that the fragment-side
 * EventsCollector reads.
 */
package app.community.events

import androidx.paging.PagingData
import app.models.CommunityEventModel
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsViewModel

class ViewModelEventsCollector(val viewModel: CommunityEventsViewModel) {

    suspend fun collect(pagingData: PagingData<CommunityEventModel>) {
        viewModel.uiState.emit(value = pagingData)
    }
}
