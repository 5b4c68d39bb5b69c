/*
 * Feeds paging data from the view model's uiState into the fragment's adapter while the lifecycle
 * is at least RESUMED; repeatOnLifecycle cancels collection below that state and restarts it on
 * return.
 */
package app.community6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersFragment
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersViewModel
import kotlinx.coroutines.flow.collectLatest
import members.CommunityMembersAdapter

suspend fun collectWhileResumed(fragment: CommunityMembersFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val uiState = (fragment.viewModel as CommunityMembersViewModel).uiState
        uiState.collectLatest { pagingData ->
            (fragment.adapter as CommunityMembersAdapter).submitData(pagingData)
        }
    }
}
