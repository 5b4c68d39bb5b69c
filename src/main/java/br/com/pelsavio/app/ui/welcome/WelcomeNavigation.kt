package br.com.pelsavio.app.ui.welcome

import android.content.Context
import android.content.Intent
import app.navigation.IntentExtras
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity

/** Opens the sign-in for an existing account, carrying on the link the app was opened with. */
interface LoginNavigation {
    fun createIntent(context: Context, deeplinkUrl: String?): Intent
}

/** Opens the sign-up for a new account, carrying on the link the app was opened with. */
interface RegisterNavigation {
    fun createIntent(context: Context, deeplinkUrl: String?): Intent
}

/** Both come from the authentication screen, started with the flow the welcome screen's button picked. */
class AuthenticationNavigation(private val flow: WelcomeScreenFlow) : LoginNavigation, RegisterNavigation {
    override fun createIntent(context: Context, deeplinkUrl: String?): Intent =
        AuthenticationActivity.createIntent(context, flow.id).putExtra(IntentExtras.DEEPLINK, deeplinkUrl)
}
