package br.com.pelsavio.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import br.com.pelsavio.home.ui.HomeActivity
import auth.AccountRepository
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.PublicClientApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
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
 * The start as the launcher runs it: the manifest's Application starts Koin (callback dispatcher case 8),
 * the launcher activity is the splash, and the splash routes by the signed-in account (case 9).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Each test's Application starts Koin anew. */
    @After
    fun stop() = stopKoin()

    @Test
    fun `with no account signed in the splash opens the welcome screen`() {
        assertEquals(VenueApplication::class.java.name, context.applicationInfo.className)
        assertTrue(context is VenueApplication)
        assertEquals(WelcomeActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun `with an account signed in the splash opens home`() {
        // The sign-in page's own callback stores the account that the MSAL stand-in signs in.
        val viewModel = GlobalContext.get().get<AuthenticationViewModel>()
        val client = (viewModel.authBusiness as AccountRepository).clientApp
        runBlocking { client.awaitInitialization() }
        System.setProperty(PublicClientApplication.SIGN_IN_ACCOUNT_PROPERTY, "ana@example.com")
        try {
            client.acquireToken(AcquireTokenParameters.Builder().withCallback(viewModel.stateHolder).build())
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.clearProperty(PublicClientApplication.SIGN_IN_ACCOUNT_PROPERTY)
        }
        assertEquals(HomeActivity::class.java.name, launch().component?.className)
    }

    /** Starts the launcher's activity and returns the screen it opens. */
    private fun launch(): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(type, intent).setup().get()
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the splash opened no screen")
    }
}
