/*
 * Checks how a signed-in session ends and how requests get their token. setUp signs in, so every
 * test starts from one stored account. The sign-out test walks the profile tab to its button, and
 * the expiry test runs SessionExpiredService through expire. The token test sends a request
 * through the OkHttpClient from Koin and reads the Authorization header on it. assertSignedOut
 * requires both no current account and an empty account list.
 */
package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import auth.AccountRepository
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.authenticator.service.SessionExpiredService
import br.com.pelsavio.home.ui.HomeActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/**
 * Leaving a signed-in session on the app's own start (VenueApplication): signing out from the profile tab,
 * the session-expired service, and the API token each request gets from the signed-in account.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Backend rule; the token test sends its request to this server's url.
     */
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Set in setUp from signIn, so each test holds the repository of its own sign-in.
     */
    private lateinit var accounts: AccountRepository

    @Before
    fun setUp() {
        accounts = signIn()
        assertNotNull(accounts.getCurrentAccount())
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `signing out from the profile tab removes the account and opens the welcome screen`() {
        // Home is built from launch()'s intent and taken through setup() before its tab is looked
        // up.
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch()).setup().get()
        // The bottom bar's profile item (its items have no ids).
        val tab = context.getString(R.string.mt_home_bottom_navigation_profile_tab_options)
        // The tab is found by its label text, waiting until the bottom bar has drawn it.
        waitFor { home.viewWithText(tab) != null }
        tap(home.viewWithText(tab)!!)
        waitFor { home.findViewById<View>(R.id.account_sign_out_button) != null }
        tap(home.findViewById<View>(R.id.account_sign_out_button))

        val welcome = opened(home)
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        // The flags must be exactly new task plus clear task, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, welcome.flags)
        assertSignedOut()
    }

    @Test
    fun `the session-expired service signs out and opens the welcome screen with the expiry message`() {
        val welcome = expire()
        assertSignedOut()
        // Building the welcome screen from the service's intent checks that the expiry message
        // shows on it.
        val screen = Robolectric.buildActivity(WelcomeActivity::class.java, welcome).setup().get()
        assertNotNull(screen.viewWithText(context.getString(R.string.session_expired_error_message)))

        // With no account left the removal fails, and the service still clears the session and opens the welcome.
        expire()
    }

    @Test
    fun `API requests carry the signed-in account's token and none once it is signed out`() {
        val client = GlobalContext.get().get<OkHttpClient>()
        // The header is read from the request the response carries, so a header the client adds on
        // the way shows up.
        fun authorization() = client.newCall(Request.Builder().url(backend.url + "mtz-bff-faq/v1/faq").build())
            .execute().use { it.request.header("Authorization") }

        val token = authorization()!!
        assertTrue(token.startsWith("Bearer "))
        // Takes the token's second dot-separated part and decodes it as URL-safe Base64 to read
        // its claims as JSON text.
        val claims = String(android.util.Base64.decode(token.removePrefix("Bearer ").split('.')[1], android.util.Base64.URL_SAFE))
        assertTrue(claims, claims.contains("\"email\":\"ana@example.com\""))

        // With the account removed through clientApp, the next request must go out with no
        // Authorization header.
        accounts.clientApp.removeAccount(accounts.getCurrentAccount())
        assertNull(authorization())
    }

    /** Starts the session-expired service and returns the screen it opens once it has stopped itself. */
    private fun expire(): Intent {
        // startCommand(0, 1) passes no flags and start id 1.
        val service = Robolectric.buildService(SessionExpiredService::class.java).create().startCommand(0, 1)
        var welcome: Intent? = null
        // Polls the application's shadow for a started activity until one appears, keeping it in
        // welcome.
        waitFor { shadowOf(context as android.app.Application).nextStartedActivity?.also { welcome = it } != null }
        assertEquals(WelcomeActivity::class.java.name, welcome!!.component?.className)
        // The welcome intent must carry PARAM_SIGN_OUT as true.
        assertTrue(welcome!!.getBooleanExtra(WelcomeActivity.PARAM_SIGN_OUT, false))
        // By now the service must have stopped itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        return welcome!!
    }

    private fun assertSignedOut() {
        assertNull(accounts.getCurrentAccount())
        assertTrue(accounts.clientApp.getAccounts().isEmpty())
    }

    /**
     * Matches a TextView whose whole text equals the given string, anywhere under the window's
     * decor view.
     */
    private fun Activity.viewWithText(text: String): View? = find(window.decorView) { it is TextView && it.text.toString() == text }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        // Depth-first, parent before children, so the first match in tree order is returned; null
        // when nothing matches.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
