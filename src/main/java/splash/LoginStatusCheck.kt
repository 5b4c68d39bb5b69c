/*
 * Decides at splash time whether a session exists and posts Authenticated or Unauthenticated to
 * the view model's mutableVersionStatus. run first fetches the current account, and only on
 * success launches a coroutine on the view model's dispatcher to read the account result. With an
 * account, that coroutine records the id with auth, analytics and the logger. It then launches a
 * second coroutine that loads user data, saves it under that id and posts Authenticated. When the
 * first fetch does not succeed, nothing is posted.
 */
package splash

import br.com.pelsavio.app.ui.splash.SplashViewModel
import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData
import br.com.pelsavio.data.response.ResultWrapper
import app.analytics.events.ShopEvent
import app.result.ErrorResult
import app.result.SuccessResult

class LoginStatusCheck(
    private val viewModel: SplashViewModel,
) {
    suspend fun run() {
        when (val accountResult = viewModel.authBusiness.fetchCurrentAccount()) {
            is SuccessResult -> {
                accountResult.value
                viewModel.launch(viewModel.dispatcher) {
                    when (val currentAccountResult =
                        viewModel.authBusiness.getCurrentAccountResult()) {
                        is SuccessResult -> {
                            currentAccountResult.value?.let { iAccount ->
                                val id = iAccount.claims?.get("sub").toString()
                                // Auth stores the account's own id, while analytics and the logger
                                // below get the "sub" claim; these two values can differ.
                                viewModel.authBusiness.storeAccountLogged(iAccount.id)
                                viewModel.analyticsConfig.sendIdanalytics(id)
                                viewModel.appLoggerConfig.setUserId(id)
                                viewModel.launch(viewModel.dispatcher) {
                                    val wrapper =
                                        viewModel.splashBusiness.userDataBusiness.getUserData()
                                    // User data is saved only on Success; any other result skips
                                    // saving, but Authenticated is still posted below.
                                    if (wrapper is ResultWrapper.Success<*>) {
                                        // The cast throws ClassCastException if the success value
                                        // is not a UserData.
                                        val userData: UserData =
                                            wrapper.value as UserData
                                        viewModel.onString(id)
                                        viewModel.accept(id)
                                        // The saved copy has uniqueId replaced by the "sub" id,
                                        // whatever the fetched record held.
                                        viewModel.userDataSharedPreferencesManager.saveUserData(
                                            userData.copy(
                                                uniqueId = id
                                            )
                                        )

                                    }
                                    // Runs after the user data attempt whatever its outcome, so an
                                    // account with a non-null value always ends Authenticated.
                                    viewModel.mutableVersionStatus.postValue(LoginStatus.Authenticated)
                                }
                                // Runs in the outer coroutine straight after the inner launch, so
                                // this event can be logged before user data has loaded.
                                viewModel.analyticsTracking.logInteraction(
                                    ShopEvent(
                                        "",
                                        "sampletown",
                                        "user_navigation",
                                        "login",
                                        "finish",
                                        ""
                                    ).apply {
                                        putStringValue("type", "password")
                                    })
                            } ?: viewModel.mutableVersionStatus.postValue(LoginStatus.Unauthenticated)
                        }

                        is ErrorResult -> {
                            // A failed account-result read posts Unauthenticated, as does a null
                            // account value above.
                            viewModel.mutableVersionStatus.postValue(LoginStatus.Unauthenticated)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
