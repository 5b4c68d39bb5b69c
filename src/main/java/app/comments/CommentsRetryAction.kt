/*
 * Retry handler whose kind picks the path: 0 reloads through fragment.refreshComments, and any
 * other value clears the view model's isLoading flag, then passes RefreshComments to
 * viewModel.events.k.
 */
package app.comments

import app.state2.RefreshComments
import br.com.pelsavio.ui.community.communityContentDetails.comments.allComments.CommunityContentAllCommentsFragment

class CommentsRetryAction(
    @JvmField val fragment: CommunityContentAllCommentsFragment,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.refreshComments()
            else -> {
                val viewModel = fragment.viewModel
                viewModel.isLoading = false
                viewModel.events.k(RefreshComments)
            }
        }
    }
}
