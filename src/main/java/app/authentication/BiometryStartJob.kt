package app.authentication

import Sc.m3_2
import androidx.lifecycle.l0_2
import auth.AccountRepository
import app.result.SuccessResult
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel

suspend fun biometryStartJob(viewModel: AuthenticationViewModel, uniqueId: String) {
    val result = (viewModel.authBusiness as AccountRepository).initializeClient()

    when (result) {
        is SuccessResult -> {
            m3_2.k(l0_2.f(viewModel), viewModel.dispatcher, null, {
                biometryVerifyJob(viewModel, uniqueId)
            }, 2)
        }
    }
}
