package eventdetails

import app.models.CommunityEventModel
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsViewModel

suspend fun loadCommunityEvent(
    viewModel: CommunityEventDetailsViewModel,
    eventId: String,
) {
    val status = viewModel.mutableStatus
    // Loading is emitted before the fetch, so it covers the whole call.
    status.k(LoadingState)
    val wrapper = viewModel.communityUseCase.fetchByQuery(eventId)
    if (wrapper is ResultWrapper.Success) {
        val setBlock = wrapper as ResultWrapper.Success
        status.k(SuccessState(setBlock.value as CommunityEventModel))
        // contentHolder is only updated on success, and confirmation fails while it is null.
        viewModel.contentHolder = setBlock.value as CommunityEventModel
    } else {
        if (wrapper !is ResultWrapper.Error) throw NoWhenBranchMatchedException()
        status.k(FailureState)
    }
}
