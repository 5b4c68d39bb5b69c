/*
 * Removes the current account from the repository and passes the view model's logout handler
 * along.
 */
package app.authentication

import auth.AccountRepository
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel

suspend fun biometryWaitJob(viewModel: AuthenticationViewModel) {
    (viewModel.authBusiness as AccountRepository).removeCurrentAccount(viewModel.logoutHandler)
}
