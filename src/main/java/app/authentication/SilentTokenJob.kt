/*
 * Requests a token silently for the current account. It builds silent parameters from that
 * account, the repository's authority and scopes derived from the client configuration. It then
 * starts the asynchronous request with the view model's event handler as the callback.
 */
package app.authentication

import auth.AccountRepository
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import com.microsoft.identity.client.AcquireTokenSilentParameters

suspend fun silentTokenJob(viewModel: AuthenticationViewModel) {
    val repository = viewModel.authBusiness as AccountRepository
    val handler = viewModel.eventHandler

    val builder = AcquireTokenSilentParameters.Builder()
    val account = repository.getCurrentAccount()
    builder.forAccount(account).fromAuthority(repository.getAuthorityUrl().toString())

    val clientApp = repository.clientApp
    val scopes = AccountRepository.buildTasksUrl(
        clientApp.configuration,
        repository.getAuthorityUrl()
    )
    builder.withScopes(scopes)
    builder.withCallback(handler)

    val params = builder.build()
    clientApp.acquireTokenSilentAsync(params)
}
