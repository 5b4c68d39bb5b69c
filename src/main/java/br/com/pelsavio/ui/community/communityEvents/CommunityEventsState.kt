package br.com.pelsavio.ui.community.communityEvents

import androidx.paging.PagingData
import app.models.CommunityEventModel
import kotlinx.coroutines.flow.Flow

/** What the community events screen shows: nothing yet, loading, the events, or an error. */
sealed class CommunityEventsState {
    object Initial : CommunityEventsState()
    object Loading : CommunityEventsState()
    data class Success(val data: Flow<PagingData<CommunityEventModel>>) : CommunityEventsState()
    data class Error(val error: String, val throwable: Throwable) : CommunityEventsState()
}
