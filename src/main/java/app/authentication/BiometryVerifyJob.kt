package app.authentication

import auth.AccountRepository
import app.result.ErrorResult
import app.result.SuccessResult
import br.com.pelsavio.authenticator.exceptions.NoSavedBiometryException
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import com.microsoft.identity.client.IAccount
import androidx.lifecycle.l0_2
import Sc.m3_2

suspend fun biometryVerifyJob(viewModel: AuthenticationViewModel, uniqueId: String) {
    val result = (viewModel.authBusiness as AccountRepository).fetchCurrentAccount()

    when (result) {
        is SuccessResult -> {
            val account = result.value as IAccount?
            if (account == null) {
                viewModel.authEvent.k(ShowAuthEvent(uniqueId))
            } else {
                val sub = account.claims?.get("sub")
                viewModel.uniqueId = sub.toString()

                val accountId = account.id
                val repo = viewModel.authBusiness as AccountRepository
                repo.storage.preferences.save("ACCOUNT", accountId)
                val preferences = repo.storage.preferences

                val biometryResult = if (preferences.sharedPreferences.getBoolean("BIOMETRIC_MODE", false)) {
                    SuccessResult(true)
                } else {
                    ErrorResult(NoSavedBiometryException())
                }

                when (biometryResult) {
                    is SuccessResult -> {
                        print("Verify Biometry: Error.")
                        m3_2.k(l0_2.f(viewModel), null, null, {
                            biometryWaitJob(viewModel)
                        }, 3)
                    }
                    is ErrorResult -> {
                        viewModel.authEvent.k(AuthSuccessEvent(viewModel.uniqueId ?: ""))
                    }
                }
            }
        }
        is ErrorResult -> {
            viewModel.authEvent.k(ShowAuthEvent("login"))
        }
    }
}
