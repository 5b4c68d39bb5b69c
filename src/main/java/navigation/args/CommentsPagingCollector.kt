package navigation.args

import androidx.paging.PagingData
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import app.community2.CommunityContentCommentModel

/**
 * A simple wrapper to handle the suspendable collection of the view model's comment pages.
 */
class CommentsPagingCollector(
    private val viewModel: CommunityContentCommentsViewModel
) {
    /**
     * Forwards each PagingData snapshot to the view model's comments flow.
     */
    suspend operator fun invoke(value: PagingData<CommunityContentCommentModel>) {
        viewModel.comments.emit(value)
    }
}
