/*
 * Favourites or unfavourites a content item optimistically: the flipped copy is published before
 * the request, and the outcome is reported through an event carrying detail.
 */
package app.community4

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import app.community2.CommunityContentDetailModel
import app.community2.FavoriteContentModel
import app.state2.ModelFailure
import app.state2.ModelSuccess
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The favourite flag is shown at once; `content` restores the previous state when the request fails.
suspend fun CommunityContentDetailViewModel.toggleFavorite(
    detail: CommunityContentDetailModel,
    content: CommunityContentDetailModel
) {
    publishSuccess(
        detail.copy(
            isFavorite = !detail.isFavorite
        )
    )
    // The request asks for the new state, so isFavorite false on entry sends isFavorite true.
    when (val response = communityUseCase.favoriteContent(
        FavoriteContentModel(
            isFavorite = !detail.isFavorite,
            contentId = detail.id
        )
    )) {
        is ResultWrapper.Success -> {
            if (response.value.success) {
                // Only here is detail itself changed, because the earlier copy left it untouched.
                // It now matches what was published, and the success event carries the new flag.
                detail.isFavorite = detail.isFavorite.not()
                mutableEvents.value = ModelSuccess(detail)
            } else {
                // When the request is refused or fails, the screen falls back to content, and the
                // failure event carries detail with its flag unchanged.
                publishSuccess(content)
                mutableEvents.value = ModelFailure(detail)
            }
        }
        is ResultWrapper.Error -> {
            publishSuccess(content)
            mutableEvents.value = ModelFailure(detail)
        }
    }
}

/** Adds [detail] to the favourites or takes it out, restoring [content] when that fails. */
class ToggleFavoriteCoroutine(
    private val viewModel: CommunityContentDetailViewModel,
    private val detail: CommunityContentDetailModel,
    private val content: CommunityContentDetailModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFavorite(detail, content)
}
