package app.authentication

import auth.AccountRepository
import biometric.BiometricListener
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity

/**
 * Hears how a biometric or screen-lock prompt of the authentication screen ended. Kind 0 turns biometric
 * sign-in on for the account; any other kind only confirms the user. Either way success finishes the
 * screen with the signed-in user's id, and a failed prompt finishes it as failed.
 */
class AuthResultHandler(
    val activity: AuthenticationActivity,
    val kind: Int
) : BiometricListener {
    override fun onAuthenticationSucceeded() {
        val viewModel = activity.viewModel
        if (kind == 0) {
            (viewModel.authBusiness as AccountRepository).storeBiometricMode()
        }
        viewModel.authEvent.postValue(AuthSuccessEvent(viewModel.uniqueId ?: ""))
    }

    override fun onAuthenticationError(errorCode: Int, errorMessage: CharSequence) {
        activity.viewModel.authEvent.postValue(AuthenticationFailed)
    }
}
