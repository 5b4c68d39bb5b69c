/*
 * Fetches the current account and, only on a SuccessResult, launches biometryVerifyJob on the view
 * model's default dispatcher with the same unique id; other results end the job with nothing
 * posted.
 */
package app.authentication

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import auth.AccountRepository
import app.result.SuccessResult
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel

suspend fun biometryStartJob(viewModel: AuthenticationViewModel, uniqueId: String) {
    val result = (viewModel.authBusiness as AccountRepository).fetchCurrentAccount()

    when (result) {
        is SuccessResult -> {
            viewModel.viewModelScope.launch(viewModel.dispatcherDefault) {
                biometryVerifyJob(viewModel, uniqueId)
            }
        }
    }
}
