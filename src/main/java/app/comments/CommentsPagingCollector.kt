/*
 * Passes each PagingData snapshot from the comments flow to the fragment's comments adapter.
 */
package app.comments

import androidx.paging.PagingData
import app.community2.CommunityContentCommentModel
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment

class CommentsPagingCollector(
    private val fragment: CommunityContentAllCommentsFragment
) : suspend (PagingData<CommunityContentCommentModel>) -> Unit {
    override suspend fun invoke(value: PagingData<CommunityContentCommentModel>) {
        // submitData suspends while this snapshot stays current, so the caller's collectLatest is
        // what lets a newer snapshot replace it.
        fragment.commentsAdapter.submitData(value)
    }
}
