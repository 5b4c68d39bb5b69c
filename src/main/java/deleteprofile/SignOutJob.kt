package deleteprofile

import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountViewModel
import deleteaccount.SignOutResultHandler
import kotlinx.coroutines.CoroutineScope

/** Signs the user out, reporting the outcome to the view model. */
class SignOutJob(
    private val viewModel: DeleteProfileAccountViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The outcome arrives through SignOutResultHandler, not a return value. The scope argument
        // is unused.
        viewModel.authenticator.removeCurrentAccount(SignOutResultHandler(1, viewModel))
    }

}
