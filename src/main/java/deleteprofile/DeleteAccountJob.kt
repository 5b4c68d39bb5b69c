/*
 * Suspending job that ignores its scope argument: it posts Loading, awaits the deletion call, then
 * posts Success or an ErrorState wrapping the failure to deleteState.
 */
package deleteprofile

import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountViewModel
import br.com.pelsavio.data.response.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/** Deletes the account and publishes the resulting [DeleteState]. */
class DeleteAccountJob(
    private val viewModel: DeleteProfileAccountViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue delivers on the main thread, so it works from a background coroutine, but if a
        // later post lands before delivery, observers see only the later value.
        viewModel.deleteState.postValue(DeleteStateLoading)
        val result = viewModel.userDataBusiness.deleteAccount()
        if (result is ResultWrapper.Success) {
            viewModel.deleteState.postValue(DeleteStateSuccess)
        }
        if (result is ResultWrapper.Error) {
            viewModel.deleteState.postValue(ErrorState(result.failure))
        }
    }

}
