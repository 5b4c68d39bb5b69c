/*
 * Wraps one of three no-argument actions for the members screen, picked by kind: kinds 0 and 1
 * make single calls on the fragment, and any other kind starts the paged member load into the view
 * model's uiState, which the callback file uses as the failure view's retry action.
 */
package app.community6

import P1.A_2
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersFragment
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersViewModel
import kotlinx.coroutines.flow.collectLatest

class CommunityMembersAction(
    val fragment: CommunityMembersFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            (fragment.navController as A_2).o()
            Unit
        }
        1 -> {
            com.bumptech.glide.c_2.f(fragment)
        }
        else -> {
            // Any kind other than 0 or 1 lands here; both casts throw ClassCastException if the
            // fragment holds a view model or nav args of another type.
            val viewModel = fragment.viewModel as CommunityMembersViewModel
            val communityId = (fragment.navArgs as CommunityMembersFragmentArgs).communityId
            // The first load asks for 60 members, later pages 5 each, and a new page is fetched
            // when scrolling comes within 5 items of either end; collectLatest drops an unfinished
            // emit when newer paging data arrives.
            viewModel.launchWith(viewModel.dispatcher) {
                val serviceHolder = viewModel.useCase.serviceHolder
                // Paged member list starting at page 1, cached in the view model scope
                Pager(
                    config = PagingConfig(pageSize = 5, prefetchDistance = 5, initialLoadSize = 60),
                    initialKey = 1,
                ) {
                    CommunityMembersPagingSource(serviceHolder, communityId)
                }.flow
                    .cachedIn(viewModel.viewModelScope)
                    .collectLatest { pagingData ->
                        viewModel.uiState.emit(pagingData)
                    }
            }
            Unit
        }
    }
}
