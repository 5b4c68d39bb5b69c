package community

import app.community.about.ResultFailure
import app.community.about.ResultSuccess
import app.community2.CommunityContentModel
import app.community2.FavoriteContentModel
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal  suspend  fun CommunityDetailViewModel.toggleFavorite(
    guides: CommunityContentModel,
    position: Int
) {
    // Optimistic update: the flipped model is published before the request so the item changes at
    // once.
    mutableGuides.value = ResultSuccess(
        position,
        guides.copy(
            isFavorite = !guides.isFavorite
        )
    )

    val toggleResponse = communityUseCase.favoriteContent(
        FavoriteContentModel(
            isFavorite = !guides.isFavorite,
            contentId = guides.id
        )
    )

    // An error, or a success whose success flag is false, restores the original unflipped model at
    // the same position.
    when (toggleResponse) {
        is ResultWrapper.Success -> {
            if (!toggleResponse.value.success) {
                mutableGuides.value = ResultFailure(position, guides)
            }
        }
        is ResultWrapper.Error -> {
            mutableGuides.value = ResultFailure(position, guides)
        }
    }
}

/** Adds the content at [position] of the community's about tab to the favourites or takes it out. */
class CommunityToggleCoroutine(
    private val viewModel: CommunityDetailViewModel,
    private val content: CommunityContentModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFavorite(content, position)
}
