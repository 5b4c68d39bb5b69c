/*
 * Posts a new comment for a publication and reports progress through the view model's events:
 * CommentPosting before the call, then LoadingState.Loaded on success or RequestFailure carrying
 * the request.
 */
package navigation.args

import app.community2.NewCommentRequestModel
import app.state2.CommentPosting
import app.state2.LoadingState
import app.state2.RequestFailure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel

/**
 * Submits new comment content to the remote API endpoint and tracks progress states.
 */
class PostCommentTask(
    private val publicationId: String,
    private val communityId: Int,
    private val body: String,
    private val viewModel: CommunityContentCommentsViewModel
) {
    suspend operator fun invoke() {
        val request = NewCommentRequestModel(
            publicationId = publicationId,
            communityId = communityId,
            text = body
        )

        // Set before the suspending call so the posting state can be observed while the request is
        // in flight.
        viewModel.events.value = CommentPosting

        // A Success whose body has success false is treated like an Error, so Loaded is only
        // emitted when the response confirms the comment.
        when (val result = viewModel.communityApi.addComment(request)) {
            is ResultWrapper.Success -> {
                if (result.value.success) {
                    viewModel.events.value = LoadingState.Loaded
                } else {
                    viewModel.events.value = RequestFailure(request)
                }
            }
            is ResultWrapper.Error -> {
                viewModel.events.value = RequestFailure(request)
            }
        }
    }
}
