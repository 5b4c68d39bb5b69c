/*
 * Runs the app's start through the launcher intent under Robolectric and checks which screen the
 * splash picks. It opens the welcome screen with no account, home once an account is stored, home
 * again after a sign-in from the welcome screen, and the force-update screen once a remote-config
 * fetch has raised the minimum version. Each test walks the screens in order with launch, opens,
 * opened, tap and waitFor, all of which run the main looper. System properties read during sign-in
 * or the config fetch are set only around that step and cleared in finally, so a failing assertion
 * cannot leave them set.
 */
package br.com.pelsavio.app

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import br.com.pelsavio.app.ui.forceupdate.ForceUpdateActivity
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity
import br.com.pelsavio.app.worker.RemoteConfigWorker
import br.com.pelsavio.home.ui.HomeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.identity.client.PublicClientApplication
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import java.io.File

/**
 * The start as the launcher runs it: the manifest's Application starts Koin (callback dispatcher case 8),
 * the launcher activity is the splash, and the splash routes by the remote-config minimum version and the
 * signed-in account (case 9).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The rule's server holds the data the screens load; the third test adds an onboarding record
     * to it before the first launch.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * The application context is the Application the manifest names, which the first test checks
     * is a VenueApplication.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Each test's Application starts Koin anew. */
    @After
    fun stop() = stopKoin()

    @Test
    fun `with no account signed in the splash opens the welcome screen`() {
        assertEquals(VenueApplication::class.java.name, context.applicationInfo.className)
        assertTrue(context is VenueApplication)
        // launch fails unless the launcher intent targets the splash, and it returns the intent
        // that the splash then starts.
        assertEquals(WelcomeActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun `with an account signed in the splash opens home`() {
        // The account is stored before the splash is started, so the splash already finds it when
        // it routes.
        signIn()
        assertEquals(HomeActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun `signing in from the welcome screen goes back through the splash to home`() {
        // A user who has answered the onboarding (else it asks first: AfterSignInTest).
        backend.server.data.add("onboarding", com.google.gson.JsonParser.parseString("""{"metadata": [{"name": "createdAt", "value": "2025-01-01T00:00:00.000Z"}]}"""))
        // setup runs the welcome screen through create, start and resume, so its button is laid
        // out and can be tapped.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch()).setup().get()
        System.setProperty(PublicClientApplication.SIGN_IN_ACCOUNT_PROPERTY, "ana@example.com")
        try {
            tap(welcome.findViewById<View>(R.id.welcome_screen_login_button))
            // opened polls until the welcome screen has started an activity; that intent is the
            // request for the authentication screen.
            val request = opened(welcome)
            val authentication = Robolectric.buildActivity(AuthenticationActivity::class.java, request).setup().get()
            // The authentication screen finishes itself once sign-in completes; waitFor runs the
            // main thread until then, or fails after thirty seconds.
            waitFor { authentication.isFinishing }
            val result = shadowOf(authentication)
            // Robolectric does not pass a finished activity's result back on its own, so the
            // result code and data are handed to the welcome screen as the system would.
            shadowOf(welcome).receiveResult(request, result.resultCode, result.resultIntent)
        } finally {
            System.clearProperty(PublicClientApplication.SIGN_IN_ACCOUNT_PROPERTY)
        }
        // After the result the welcome screen starts the splash again; opens starts it and returns
        // the screen the splash opens.
        assertEquals(HomeActivity::class.java.name, opens(opened(welcome)).component?.className)
    }

    @Test
    fun `after a fetch of a minimum above the app's version the splash opens the force-update screen, whose button opens the store`() {
        // The start's own fetch found no template; the next one brings the minimum, which the launch after it reads.
        finishWork()
        // The template file sets the minimum version to 9.0.0, which is above the app's own
        // version.
        val template = File.createTempFile("template", ".json").apply { writeText("""{"rc_min_app_version":"9.0.0"}""") }
        System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, template.path)
        try {
            // One fetch is enqueued, and finishWork waits for it while the template property is
            // still set.
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(RemoteConfigWorker::class.java))
            finishWork()
        } finally {
            System.clearProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY)
        }
        // This launch reads the minimum stored by the fetch, so the splash opens the force-update
        // screen.
        val forceUpdate = Robolectric.buildActivity(ForceUpdateActivity::class.java, launch()).setup().get()
        tap(forceUpdate.findViewById<View>(R.id.force_update_button))
        val store = opened(forceUpdate)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The button's intent is a view of the store address that the force-update screen defines.
        assertEquals(ForceUpdateActivity.STORE_URL, store.dataString)
    }

    /** Lets the enqueued work finish, and then what it posts to the main thread. */
    private fun finishWork() {
        // All states except succeeded, failed and cancelled count as pending, so an empty answer
        // means every request has ended.
        val pending = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)
        // The query's future is read with a blocking get, and waitFor runs the main looper between
        // checks.
        waitFor { WorkManager.getInstance(context).getWorkInfos(pending).get().isEmpty() }
        // One more idle runs whatever the finished work posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
