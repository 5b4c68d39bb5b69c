/*
 * Collects the view model's comments flow with collectLatest, so a newer PagingData cancels the
 * previous submitData call before the adapter receives it.
 */
package app.dorlaVex.callbacks

import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ViewModelStateCollector(private val fragment: CommunityContentMyCommentsFragment) {
    suspend fun collect(data: CoroutineScope) {
        fragment.viewModel.comments.collectLatest(
            PagingDataCollector(fragment)::collect
        )
    }
}
