/*
 * Fetches a community's constitution through the view model's use case. It publishes Loading to
 * the live data, then either Success with the HTML or Failure with the error message.
 */
package app.constitution

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.ui.constitution.ConstitutionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ConstitutionViewModel.loadConstitution(id: Int) {
        // Loading is posted before the suspending fetch, so the observer can show its loading view
        // while the call is pending.
        liveData.value = ConstitutionLoading
        val detail = useCase.fetchDetail(id)
    when(detail){
    is ResultWrapper.Success ->{
            liveData.value = ConstitutionSuccess(data = detail.value.html)
    }
    is ResultWrapper.Error ->{
            // The error message from the failure is stored in the state.
            liveData.value = ConstitutionFailure(message = detail.failure.errorMessage)
    }
    }
}

/**
 * Loads the constitution of [communityId] into the view model's state; the screen launches it on
 * the view model's dispatcher.
 */
class LoadConstitutionCoroutine(
    private val viewModel: ConstitutionViewModel,
    private val communityId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used; the load runs in whatever scope launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadConstitution(communityId)
    }
}
