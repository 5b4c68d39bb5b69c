/*
 * Loads one content item into the view model's state. A loading state is published first, then the
 * use case's result becomes either a success state holding the model or a failure state holding
 * its error message. The class wraps that call as a suspend function value.
 */
package app.community4

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import app.state2.ContentLoading
import app.state2.MessageFailure
import app.state2.ModelSuccessState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CommunityContentDetailViewModel.loadContent(id: Int, query: String) {
    mutableState.value = ContentLoading
    when (val result = communityUseCase.fetchByIdAndName(id, query)) {
        is ResultWrapper.Success -> {
            mutableState.value = ModelSuccessState(result.value)
        }
        is ResultWrapper.Error -> {
            mutableState.value = MessageFailure(result.failure.errorMessage)
        }
    }
}

/** Loads the content [contentId] of the community [communityId]; the screen launches it on the view model's dispatcher. */
class LoadContentCoroutine(
    private val viewModel: CommunityContentDetailViewModel,
    private val communityId: Int,
    private val contentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the object fits wherever a suspend block with a
     * CoroutineScope receiver is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadContent(communityId, contentId)
}
