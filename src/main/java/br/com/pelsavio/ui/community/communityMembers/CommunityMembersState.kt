package br.com.pelsavio.ui.community.communityMembers

import androidx.paging.PagingData
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import kotlinx.coroutines.flow.Flow

/** What the community members screen shows: nothing yet, loading, the members, or an error. */
sealed class CommunityMembersState {
    object Initial : CommunityMembersState()
    object Loading : CommunityMembersState()
    data class Success(val data: Flow<PagingData<CommunityMemberModel>>) : CommunityMembersState()
    data class Error(val error: String, val throwable: Throwable) : CommunityMembersState()
}
