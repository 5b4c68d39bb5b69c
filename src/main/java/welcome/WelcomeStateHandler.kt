/*
 * Maps each welcome-flow result to an action on the activity: home and preferences start a new
 * screen and finish this one, register and login show loading and launch authentication, and a
 * network error shows a toast; WelcomeResultHandler refreshes the welcome controller when invoked.
 */
package welcome

import android.content.Intent
import br.com.pelsavio.app.R
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.app.ui.welcome.WelcomeScreenFlow
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity
import com.google.android.gms.internal.mlkit_common.x_2
import toastalert.ToastAlertType

class WelcomeStateHandler(
    private val activity: WelcomeActivity
) : (CommunityLoadResult) -> Unit {
    /**
     * This when is the function's value and has no else, so every new CommunityLoadResult case
     * needs its own branch here.
     */
    override fun invoke(result: CommunityLoadResult) =
        with(WelcomeActivity) {
            when (result) {
                HomeDestination -> {
                    val intent = activity.homeIntentFactory.value.createHomeIntent(activity)
                    x_2.n(intent, activity.deeplinkUrl)
                    // Plain assignment drops any flags the factory set on the intent.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                    activity.finish()
                }

                CommunityBannerState -> {
                    // If createDeeplinkIntent returns null, the also block is skipped and null is
                    // passed to startActivity.
                    val intent = activity.loginLauncher.value.createDeeplinkIntent(
                        activity = activity,
                        uri = "exampleapp://account/preferences"
                    )?.also { x_2.n(it, activity.deeplinkUrl) }

                    activity.startActivity(intent)
                    activity.finish()
                }

                RegisterDestination -> {
                    // Register and login differ only in the flow id passed to
                    // AuthenticationActivity, and neither branch finishes this activity.
                    activity.showLoadingState()

                    val intent = AuthenticationActivity.createIntent(
                        activity,
                        WelcomeScreenFlow.REGISTER.id
                    )
                    activity.permissionLauncher.launch(intent)
                }

                LoginDestination -> {
                    activity.showLoadingState()

                    val intent = AuthenticationActivity.createIntent(
                        activity,
                        WelcomeScreenFlow.LOGIN.id
                    )
                    activity.permissionLauncher.launch(intent)
                }

                // WelcomeClickReference emits AuthClient when the network is unavailable, and this
                // branch only shows a toast, with no navigation.
                AuthClient -> activity.showToast(
                    message = R.string.error_network_generic,
                    type = ToastAlertType.ERROR
                )
            }
        }
}

/**
 * Keeps only the activity, so welcomeController() is called again on each invocation.
 */
class WelcomeResultHandler(
    private val activity: WelcomeActivity
) : (Boolean) -> Unit {
    // The delivered value is not inspected; any result triggers the refresh.
    override fun invoke(result: Boolean) {
        activity.welcomeController().refresh()
    }
}
