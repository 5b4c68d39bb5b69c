/*
 * Flips whether the user follows the content's community, with no optimistic change. A loading
 * event comes first, and the flag changes only after the server reports success.
 */
package app.community4

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import app.community2.CommunityContentDetailModel
import app.state2.FollowLoadingEvent
import app.state2.FollowStateEvent
import app.state2.FollowSuccessEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CommunityContentDetailViewModel.toggleReaction(detail: CommunityContentDetailModel) {
    mutableEvents.value = FollowLoadingEvent(detail.community.isFollowed)
    when (val response = communityUseCase.fetchEvent(
        detail.community.id
    )) {
        is ResultWrapper.Success -> {
            if (response.value.success) {
                // The community inside detail is changed in place before publishing, so false
                // becomes true and FollowStateEvent(true) follows.
                detail.community.isFollowed = !detail.community.isFollowed
                publishSuccess(detail)
                mutableEvents.value = FollowStateEvent(detail.community.isFollowed)
            } else {
                // A refused request leaves the flag as it was, so this event repeats the old
                // value, just as it does for an error.
                mutableEvents.value = FollowSuccessEvent(detail.community.isFollowed)
            }
        }
        is ResultWrapper.Error -> {
            mutableEvents.value = FollowSuccessEvent(detail.community.isFollowed)
        }
    }
}

/** Joins the community of [detail]. */
class ToggleReactionCoroutine(
    private val viewModel: CommunityContentDetailViewModel,
    private val detail: CommunityContentDetailModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleReaction(detail)
}
