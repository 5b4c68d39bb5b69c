/*
 * Optimistically flips a comment's like state, then sends a like or unlike request; if the call
 * errors or returns ok false, it flips the state back and publishes a ComponentFailure with the
 * original request.
 */
package navigation.args

import app.community2.CommunityContentCommentModel
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import app.state2.ComponentFailure

/**
 * Handles optimistic UI interactions and asynchronous consistency checks for comment likes.
 */
class CommentStatusUpdater(
    private val viewModel: CommunityContentCommentsViewModel,
    private val request: CommunityContentCommentModel
) {
    suspend operator fun invoke() {
        viewModel.toggleStatus(request.id)

        // isLiking false means the comment is not yet liked, so a like is published by comment id;
        // otherwise the unlike is sent with likeId.
        val like = if (!request.isLiking) {
            viewModel.communityApi.publishLikeComment(request.id)
        } else {
            viewModel.communityApi.unlikeComment(request.likeId)
        }

        when (like) {
            is ResultWrapper.Success -> {
                if (like.value.ok) {
                    return
                }
                viewModel.toggleStatus(request.id)
            }
            is ResultWrapper.Error -> {
                viewModel.toggleStatus(request.id)
            }
        }

        viewModel.events.value = ComponentFailure(request)
    }
}
