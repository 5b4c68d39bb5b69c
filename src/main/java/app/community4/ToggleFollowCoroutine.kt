package app.community4

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import app.community2.CommunityContentDetailModel
import app.state2.DetailFailure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The like and its count are shown at once and reverted when the request fails.
suspend fun CommunityContentDetailViewModel.toggleFollow(detail: CommunityContentDetailModel) {
    // The like count follows the flipped flag, for example 5 likes become 6 when liking and 4 when
    // unliking.
    val currentDetail = detail.copy(
        isLiked = !detail.isLiked
    )
    publishSuccess(
        currentDetail.copy(
            numberOfLikes =
            when (currentDetail.isLiked) {
                true -> currentDetail.numberOfLikes.plus(1)
                else -> {
                    currentDetail.numberOfLikes.minus(
                        1
                    )
                }
            }
        )
    )
    // The branch uses the original flag: content not yet liked goes by detail.id, otherwise by
    // likeId.
    val response =
        if (detail.isLiked.not()) {
            communityUseCase.fetchByCode(detail.id)
        } else {
            communityUseCase.fetchCommunity(communityId = detail.likeId)
        }
    when (response) {
        is ResultWrapper.Success -> {
            if (response.value.success.not()) {
                // Republishing the untouched detail reverts both the flag and the count.
                publishSuccess(detail)
                mutableEvents.value =
                    DetailFailure(detail)
            } else if (detail.isLiked.not()) {
                // The like's reply carries no like id: the content is loaded again for it, so that
                // taking the like back names the right one.
                (communityUseCase.fetchByIdAndName(detail.community.id, detail.id) as? ResultWrapper.Success)?.let { publishSuccess(it.value) }
            }
        }
        is ResultWrapper.Error -> {
            publishSuccess(detail)
            mutableEvents.value =
                DetailFailure(detail)
        }
    }
}

/** Likes [detail] or takes the like back. */
class ToggleFollowCoroutine(
    private val viewModel: CommunityContentDetailViewModel,
    private val detail: CommunityContentDetailModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFollow(detail)
}
