/*
 * Passes each PagingData emission to the fragment's commentsAdapter, whose submitData suspends in
 * the collecting coroutine while that generation is presented.
 */
package app.dorlaVex.callbacks

import androidx.paging.PagingData
import app.community2.CommunityContentCommentModel
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment

class PagingDataCollector(private val fragment: CommunityContentMyCommentsFragment) {
    suspend fun collect(data: PagingData<CommunityContentCommentModel>) {
        fragment.commentsAdapter.submitData(data)
    }
}
