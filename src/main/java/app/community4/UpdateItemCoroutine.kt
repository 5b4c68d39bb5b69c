/*
 * Likes or unlikes a comment optimistically. The like is toggled by comment id before the request,
 * then toggled back with a failure event when the request is refused or errors.
 */
package app.community4

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import app.community2.CommunityContentCommentModel
import app.state2.ComponentFailure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The comment's like is toggled at once and toggled back when the request fails.
suspend fun CommunityContentDetailViewModel.updateItem(item: CommunityContentCommentModel) {
    toggleCommentLike(item.id)
    // The branch follows item.isLiked: an unliked comment is liked with a request by its own id,
    // and a liked one is unliked by its likeId.
    val response =
        if (item.isLiked.not()) {
            communityUseCase.fetchByCode(item.id)
        } else {
            communityUseCase.fetchCommunity(
                communityId = item.likeId
            )
        }
    when (response) {
        is ResultWrapper.Success -> {
            // A successful reply leaves the optimistic toggle in place and sends no event.
            if (response.value.success.not()) {
                toggleCommentLike(item.id)
                mutableEvents.value =
                    ComponentFailure(
                        item
                    )
            }
        }
        is ResultWrapper.Error -> {
            toggleCommentLike(item.id)
            mutableEvents.value =
                ComponentFailure(
                    item
                )
        }
    }
}

/** Likes the comment [item] or takes its like back. */
class UpdateItemCoroutine(
    private val viewModel: CommunityContentDetailViewModel,
    private val item: CommunityContentCommentModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateItem(item)
}
