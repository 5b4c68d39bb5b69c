/*
 * Turns MSAL authentication callbacks into view model state, with kind choosing the target. Kind 0
 * treats the model as a UserSettingsViewModel and reports password-change results through
 * stateHolder. Any other kind treats it as an AuthenticationViewModel and reports through
 * statusLiveData. Each branch casts the model without checking, so the model passed in must match
 * kind. Results go through postValue, so the callback may run off the main thread.
 */
package usersettings

import androidx.lifecycle.ViewModel
import auth.AccountRepositoryImpl
import app.authentication.AuthSuccessEvent
import app.authentication.AuthenticationCancelled
import app.authentication.AuthenticationFailed
import communities.preferences.SharedPreferencesStore
import diagnostics.CrashlyticsLogger
import br.com.pelsavio.account.ui.usersettings.UserSettingsViewModel
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException

class AuthenticationCallbackHandler(
    private val model: ViewModel,
    private val kind: Int,
) : AuthenticationCallback {
    override fun onCancel() {
        when (kind) {
            // the user settings flow ignores a cancelled request
            0 -> Unit
            else -> {
                val event = AuthenticationCancelled
                (model as AuthenticationViewModel).statusLiveData.postValue(event)
            }
        }
    }

    override fun onError(exception: MsalException) {
        when (kind) {
            0 -> {
                val vm = model as UserSettingsViewModel
                (vm.appLogger as CrashlyticsLogger).recordException(exception)
                val event = ChangePasswordError
                vm.stateHolder.postValue(event)
            }
            else -> {
                val vm = model as AuthenticationViewModel
                (vm.appLogger as CrashlyticsLogger).recordException(exception)
                val event = AuthenticationFailed
                vm.statusLiveData.postValue(event)
            }
        }
    }

    override fun onSuccess(result: IAuthenticationResult?) {
        when (kind) {
            0 -> {
                val event = ChangePasswordSuccess
                (model as UserSettingsViewModel).stateHolder.postValue(event)
            }
            else -> {
                val vm = model as AuthenticationViewModel
                // Calling toString on a null chain gives the text "null", so a missing result,
                // account or sub claim stores "null" in flow, not null.
                vm.flow = result?.account?.getClaims()?.get("sub").toString()
                val id = result?.account?.getId()
                val repository = vm.authBusiness as AccountRepositoryImpl
                (repository.storage as SharedPreferencesStore).sharedPreferencesManager.putString("ACCOUNT", id)
                val method = result?.account?.getClaims()?.get("loginMethod").toString()
                (repository.storage as SharedPreferencesStore).sharedPreferencesManager.putString("LOGIN_METHOD", method)
                // The success event carries the sub claim text just stored in flow.
                val statusEvent = AuthSuccessEvent(vm.flow ?: "")
                vm.statusLiveData.postValue(statusEvent)
            }
        }
    }
}
