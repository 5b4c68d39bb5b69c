/*
 * Decides how authentication goes on after an account lookup. A failed lookup asks for the login
 * screen, and a missing account asks for auth with the given id. A found account is stored as
 * logged in, and the saved BIOMETRIC_MODE flag then chooses between posting success and starting
 * biometryWaitJob, which removes the current account.
 */
package app.authentication

import auth.AccountRepository
import app.result.ErrorResult
import app.result.SuccessResult
import br.com.pelsavio.authenticator.exceptions.NoSavedBiometryException
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import com.microsoft.identity.client.IAccount
import androidx.lifecycle.viewModelScope
import communities.preferences.SharedPreferencesStore
import kotlinx.coroutines.launch

suspend fun biometryVerifyJob(viewModel: AuthenticationViewModel, uniqueId: String) {
    val result = (viewModel.authBusiness as AccountRepository).getCurrentAccountResult()

    when (result) {
        is SuccessResult -> {
            val account = result.value as IAccount?
            if (account == null) {
                viewModel.authEvent.postValue(ShowAuthEvent(uniqueId))
            } else {
                // The account's "sub" claim becomes the view model's unique id, which the success
                // event below reads back.
                val sub = account.claims?.get("sub")
                viewModel.uniqueId = sub.toString()

                val accountId = account.id
                val repo = viewModel.authBusiness as AccountRepository
                repo.storeAccountLogged(accountId)
                val preferences = (repo.storage as SharedPreferencesStore).sharedPreferencesManager

                // The flag is wrapped in a result so the branch below can match on SuccessResult
                // or ErrorResult; an absent flag counts as false.
                val biometryResult = if (preferences.preferences.getBoolean("BIOMETRIC_MODE", false)) {
                    SuccessResult(true)
                } else {
                    ErrorResult(NoSavedBiometryException())
                }

                when (biometryResult) {
                    is SuccessResult -> {
                        viewModel.authEvent.postValue(AuthSuccessEvent(viewModel.uniqueId ?: ""))
                    }
                    is ErrorResult -> {
                        print("Verify Biometry: Error.")
                        // Without saved biometry the account is removed through biometryWaitJob,
                        // in a new coroutine on the view model's scope.
                        viewModel.viewModelScope.launch {
                            biometryWaitJob(viewModel)
                        }
                    }
                }
            }
        }
        is ErrorResult -> {
            viewModel.authEvent.postValue(ShowAuthEvent("login"))
        }
    }
}
