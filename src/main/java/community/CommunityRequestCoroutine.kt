/*
 * Follows or unfollows a guide and reports each stage through mutableActions, keyed by the guide's
 * position, each time with a copy of the guide model. The loading state comes first, then a
 * success or failure state. CommunityRequestCoroutine wraps the call so it can run as a coroutine
 * block, and it ignores the scope it receives.
 */
package community

import app.community.about.LoadingState
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import guides.GuidesAndHostsModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The try expression is the function's value. Any exception other than cancellation becomes FailureWithMessage, with an
 * empty message if none, and isLoading is cleared.
 */
suspend fun CommunityDetailViewModel.requestGuide(
    guides: GuidesAndHostsModel,
    position: Int
) = try {

    // This state is emitted before the request, so the row at position can show progress while the
    // follow call suspends.
    mutableActions.value = LoadingState(
        position,
        guides.copy(isLoading = true)
    )

    val response = if (guides.isFollowing) {
        guidesAndHostsUseCase.unfollow(guides.id)
    } else {
        guidesAndHostsUseCase.follow(guides.id)
    }

    when (response) {
        is ResultWrapper.Success -> {
            // Success flips the follow flag: a guide with isFollowing true comes back false, and
            // the reverse.
            mutableActions.value =
                app.community.about.SuccessState(
                    position,
                    guides.copy(isFollowing = guides.isFollowing.not(), isLoading = false)
                )
        }
        is ResultWrapper.Error -> {
            // A failed request keeps the original follow flag.
            mutableActions.value =
                app.community.about.FailureWithMessage(
                    position,
                    response.failure.errorMessage,
                    guides.copy(isLoading = false))
        }
    }
} catch (exception: CancellationException) {
    // Rethrown so that cancellation still cancels the coroutine instead of being reported as a
    // failure.
    throw exception
} catch (exception: Exception) {
    mutableActions.value =
        app.community.about.FailureWithMessage(
            position,
            exception.message ?: "",
            guides.copy(isLoading = false)
        )
}

/** Follows or unfollows the guide at [position] of the community's guides sheet. */
class CommunityRequestCoroutine(
    private val viewModel: CommunityDetailViewModel,
    private val guides: GuidesAndHostsModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestGuide(guides, position)
    }
}
