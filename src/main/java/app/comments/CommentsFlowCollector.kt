/*
 * Collects the view model's comments flow and forwards each paging snapshot to the adapter through
 * CommentsPagingCollector.
 */
package app.comments

import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CommentsFlowCollector(
    private val fragment: CommunityContentAllCommentsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished submit as soon as a newer snapshot is emitted.
        fragment.viewModel.comments.collectLatest(CommentsPagingCollector(fragment))
    }
}
