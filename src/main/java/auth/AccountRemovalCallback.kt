/*
 * Reacts to the outcome of an account removal started by AccountRepository.removeCurrentAccount
 * and routes it to whichever screen model or service is in MultiModeAdapter.target. On success it
 * posts a state or starts sign-out, then clears the stored account id, biometric flag and login
 * method. On failure it logs the sign-in library error and reports a generic
 * AuthenticationException instead.
 */
package auth

import account.ui.ErrorState2
import account.ui.MultiModeAdapter
import account.ui.SuccessState
import app.authentication.ShowAuthEvent
import br.com.pelsavio.account.ui.account.ProfileAccountViewModel
import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountViewModel
import br.com.pelsavio.authenticator.exceptions.AuthenticationException
import br.com.pelsavio.authenticator.service.SessionExpiredService
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import communities.preferences.SharedPreferencesStore
import deleteprofile.AuthErrorState
import deleteprofile.SignOutSuccess

class AccountRemovalCallback(
    private val context: MultiModeAdapter,
    private val repository: AccountRepository
) : IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    override fun onRemoved() {

        // Any target not matched by the first three branches is cast to AuthenticationViewModel
        // and sent back to the login screen.
        when (val vm = context.target) {
            is ProfileAccountViewModel -> vm.mutableLoading.postValue(SuccessState.INSTANCE)
            is DeleteProfileAccountViewModel -> vm.mutableError.postValue(SignOutSuccess)
            is SessionExpiredService -> SessionExpiredService.startSignOutFlow(vm)
            else -> (vm as AuthenticationViewModel).statusLiveData.postValue(ShowAuthEvent("login"))
        }

        (repository.storage as SharedPreferencesStore).sharedPreferencesManager.remove("ACCOUNT")
        (repository.storage as SharedPreferencesStore).sharedPreferencesManager.remove("BIOMETRIC_MODE")
        (repository.storage as SharedPreferencesStore).sharedPreferencesManager.remove("LOGIN_METHOD")
    }

    override fun onError(exception: MsalException) {
        repository.appLogger.recordException(exception)

        // The MSAL exception is logged above and then shadowed, so consumers only see a new
        // AuthenticationException that is not built from it.
        val exception = AuthenticationException()

        when (val vm = context.target) {
            is ProfileAccountViewModel -> vm.mutableLoading.postValue(ErrorState2(exception))
            is DeleteProfileAccountViewModel -> vm.mutableError.postValue(AuthErrorState(exception))
            is SessionExpiredService -> {
                // Unlike onRemoved, this path clears the three stored keys through the service's
                // own signOutHandler before starting sign-out, and it logs the substituted
                // exception a second time.
                vm.appLogger.recordException(exception)
                (vm.signOutHandler as SharedPreferencesStore).sharedPreferencesManager.remove("ACCOUNT")
                (vm.signOutHandler as SharedPreferencesStore).sharedPreferencesManager.remove("BIOMETRIC_MODE")
                (vm.signOutHandler as SharedPreferencesStore).sharedPreferencesManager.remove("LOGIN_METHOD")
                SessionExpiredService.startSignOutFlow(vm)
            }
            else -> {
                (vm as AuthenticationViewModel).appLogger.recordException(exception)
                vm.statusLiveData.postValue(ShowAuthEvent("login"))
            }
        }
    }
}
