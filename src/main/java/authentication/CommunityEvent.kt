package authentication

import app.authentication.AuthSuccessEvent
import app.authentication.ShowAuthEvent
import auth.AccountRepository
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException

/**
 * Hears a silent token request of the authentication screen: a fresh token signs the stored account in
 * again; when none can be had without the user, the sign-in page is shown for the screen's flow.
 */
class CommunityEvent(
    private val viewModel: AuthenticationViewModel
) : SilentAuthenticationCallback {
    override fun onSuccess(authenticationResult: IAuthenticationResult) {
        val account = authenticationResult.account
        viewModel.uniqueId = account.claims?.get("sub").toString()
        (viewModel.authBusiness as AccountRepository).storeAccountLogged(account.id)
        viewModel.statusLiveData.postValue(AuthSuccessEvent(viewModel.uniqueId ?: ""))
    }

    override fun onError(exception: MsalException) {
        viewModel.appLogger.recordException(exception)
        viewModel.statusLiveData.postValue(ShowAuthEvent(viewModel.flow ?: "login"))
    }
}
