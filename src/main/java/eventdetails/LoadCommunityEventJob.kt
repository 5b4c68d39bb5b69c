/*
 * Fetches a community event by id and publishes the result to the view model. mutableStatus
 * receives a loading state, then a success or failure state. A successful model is also stored in
 * contentHolder, which the confirm-presence code reads. LoadCommunityEventJob wraps the same call
 * as a suspend function taking a coroutine scope.
 */
package eventdetails

import app.models.CommunityEventModel
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadCommunityEvent(
    viewModel: CommunityEventDetailsViewModel,
    eventId: String,
) {
    val status = viewModel.mutableStatus
    status.postValue(LoadingState)
    val wrapper = viewModel.communityUseCase.fetchByQuery(eventId)
    if (wrapper is ResultWrapper.Success) {
        val setBlock = wrapper as ResultWrapper.Success
        status.postValue(SuccessState(setBlock.value as CommunityEventModel))
        // Storing the model is what lets a later confirmation find the event. On failure,
        // contentHolder keeps whatever value it had before.
        viewModel.contentHolder = setBlock.value as CommunityEventModel
    } else {
        // Any result that is neither Success nor Error throws NoWhenBranchMatchedException,
        // leaving the status at loading.
        if (wrapper !is ResultWrapper.Error) throw NoWhenBranchMatchedException()
        status.postValue(FailureState)
    }
}

/** Loads the event with [eventId] into the view model; the activity launches it on the view model's dispatcher. */
class LoadCommunityEventJob(
    private val viewModel: CommunityEventDetailsViewModel,
    private val eventId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCommunityEvent(viewModel, eventId)
}
