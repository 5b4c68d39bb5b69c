/*
 * Turns the detail's comment list into static PagingData and hands it to the comments adapter,
 * which suspends while submitting.
 */
package app.community4

import androidx.paging.PagingData
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailFragment
import app.community2.CommunityContentDetailModel

suspend fun CommunityContentDetailFragment.submitData(detail: CommunityContentDetailModel) {
    commentsAdapter.value.submitData(
        PagingData.from(
            detail.comments
        )
    )
}
