/*
 * Follows the app past sign-in with Robolectric against the stub backend. One test taps login on
 * the welcome screen and hands the sign-in screen's result back to it. It then picks two interests
 * on the onboarding screen and saves them, expecting home to open and the backend to hold the
 * chosen terms. A second test signs in twice, once without and once with biometric mode, and
 * checks what the sign-in screen returns. A third test opens home with the backend off and expects
 * its network-error view.
 */
package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesActivity
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.app.ui.welcome.WelcomeScreenFlow
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity
import br.com.pelsavio.components.chips.FilterChips
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.home.ui.fragments.home.HomeFragment
import com.microsoft.identity.client.PublicClientApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** What the app's start leads to once a user signs in: the onboarding's questions, and home's feed when the backend fails. */
@RunWith(RobolectricTestRunner::class)
class AfterSignInTest {
    /**
     * Serves the stub backend; the tests read what it stored through server.data and can set
     * online to false.
     */
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Lets the next test's application start Koin again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun `a user who has not answered the onboarding picks interests from its template after signing in, then home`() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch()).setup().get()
        // Cleared in the finally block, so the account does not carry over to later tests in the
        // same JVM even when a step throws.
        System.setProperty(PublicClientApplication.SIGN_IN_ACCOUNT_PROPERTY, "ana@example.com")
        try {
            tap(welcome.findViewById<View>(R.id.welcome_screen_login_button))
            // The intent returned here is used both to build the sign-in screen and as the request
            // whose result is handed back to the welcome screen.
            val request = opened(welcome)
            val authentication = Robolectric.buildActivity(AuthenticationActivity::class.java, request).setup().get()
            waitFor { authentication.isFinishing }
            // The finished screen's result code and intent are delivered to the welcome screen as
            // if the system returned them.
            shadowOf(welcome).receiveResult(request, shadowOf(authentication).resultCode, shadowOf(authentication).resultIntent)
        } finally {
            System.clearProperty(PublicClientApplication.SIGN_IN_ACCOUNT_PROPERTY)
        }
        val onboarding = opened(welcome)
        assertEquals(UserPreferencesActivity::class.java.name, onboarding.component?.className)

        val preferences = Robolectric.buildActivity(UserPreferencesActivity::class.java, onboarding).setup().get()
        val container = preferences.findViewById<ViewGroup>(R.id.user_preferences_chip_container)
        // The container holds the chips and the flow that lays them out.
        val chips = { container.children.filterIsInstance<FilterChips>().toList() }
        // Waits for all six chips to be added. Indices 1 and 3 are the second and fourth chips,
        // which are expected to be saved as Music and Theatre, in that order.
        waitFor { chips().size == 6 }
        listOf(1, 3).forEach { tap(chips()[it]) }
        tap(preferences.findViewById<View>(R.id.user_preferences_save_button))

        assertEquals(HomeActivity::class.java.name, opened(preferences).component?.className)
        // The backend's record of the saved onboarding answers, under onboarding and then
        // user-preferences.
        val saved = backend.server.data.getAsJsonObject("onboarding").getAsJsonObject("user-preferences")
        assertEquals(listOf("Music", "Theatre"), saved.getAsJsonArray("terms").map { it.asJsonObject.get("value").asString })
    }

    @Test
    fun `the sign-in screen signs out an account without biometric sign-in and lets one with it through`() {
        // Each call builds a fresh sign-in screen for the LOGIN flow, waits until it finishes, and
        // returns its shadow so that its result can be read.
        val authenticate = {
            val intent = AuthenticationActivity.createIntent(context, WelcomeScreenFlow.LOGIN.id)
            val screen = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
            waitFor { screen.isFinishing }
            shadowOf(screen)
        }
        // Without it the account is removed and the sign-in page asked for, where no one signs in.
        val accounts = signIn()
        assertEquals(Activity.RESULT_CANCELED, authenticate().resultCode)
        assertEquals(null, accounts.getCurrentAccount())

        // The second sign-in also stores biometric mode. Its sub claim is kept so that it can be
        // compared with the returned UNIQUE_ID extra and with the account that remains signed in.
        signIn().storeBiometricMode()
        val sub = accounts.getCurrentAccount()!!.claims!!["sub"]
        val result = authenticate()
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(sub, result.resultIntent.getStringExtra("UNIQUE_ID"))
        assertEquals(sub, accounts.getCurrentAccount()?.claims?.get("sub"))
    }

    @Test
    fun `with the backend out of reach home shows its own no-connection error`() {
        signIn()
        // The backend goes off before home is built, so home's first load fails.
        backend.online = false

        val home = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup().get()
        var feed: HomeFragment? = null
        // Polls until home has added its HomeFragment, and also keeps that fragment in feed for
        // the error check.
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { feed = it } != null }
        val error = feed!!.binding.errorView
        waitFor { error.isVisible }
        assertEquals(home.getString(R.string.network_error_title), error.title)
    }
}
