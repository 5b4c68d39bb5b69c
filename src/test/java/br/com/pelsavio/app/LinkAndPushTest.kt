/*
 * Drives the app's link and push paths on Robolectric against the BackendRule server. Tests sign
 * in where needed, then pass intents from one activity to the next through started, which builds
 * an activity, idles the main looper and collects the intents it starts. The push tests call the
 * messaging service directly through tapTarget. They read the posted notification back from the
 * shadowed NotificationManager by the message id's hash. Koin is stopped after every test so the
 * next test's application can start it again.
 */
package br.com.pelsavio.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesActivity
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.core.notification.MatarazzoFirebaseMessagingService
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity
import br.com.pelsavio.features.ui.events.eventnotavailable.NoEventAvailableActivity
import br.com.pelsavio.home.ui.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendRule
import java.time.Duration

/**
 * A link the manifest's intent filter takes, from the app's own start: the splash hands it to home, whose
 * link router opens the feature's screen; and a push message's notification, whose tap opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class LinkAndPushTest {
    /**
     * Backend rule for each test; the second test depends on it not having an event with the id
     * gone.
     */
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Leaves no global Koin context behind, so the next test's application can start Koin afresh.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun `a link opened from outside goes through the splash and home to the feature's screen`() {
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cmatarazzo://culture/event?id=e-1")).setPackage(context.packageName)
        // The intent names only the package, not a class, so this checks that the manifest's
        // filter for this link points at the splash.
        val splash = context.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, splash)
        // setClassName changes link itself and returns it, so the same data reaches the splash as
        // an explicit intent. single() fails unless the splash starts exactly one screen.
        val home = started(SplashActivity::class.java, link.setClassName(context, splash)).single()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // Home may start more than one screen; only the first is checked, and it must carry the
        // link's id query value as the CULTURE_EVENT_ID extra.
        val screen = started(HomeActivity::class.java, home).first()
        assertEquals(CultureEventDetailActivity::class.java.name, screen.component?.className)
        assertEquals("e-1", screen.getStringExtra("CULTURE_EVENT_ID"))
    }

    @Test
    fun `a link to an event the backend does not have opens the no-event screen, its bar on top at full width, whose button goes to the culture home`() {
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cmatarazzo://culture/event?id=gone")).setClassName(context, SplashActivity::class.java.name)
        val home = started(SplashActivity::class.java, link).single()
        val detail = started(HomeActivity::class.java, home).first()
        // The event screen's loading animation asks for frames; frames follow the clock, as on a device.
        ShadowChoreographer.setPaused(true)
        // With a 16 ms frame delay, the idleFor of 16 ms below moves the clock by exactly one
        // frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The detail screen, finding no event for the id, must start exactly one screen.
        val noEvent = started(CultureEventDetailActivity::class.java, detail).single()
        assertEquals(NoEventAvailableActivity::class.java.name, noEvent.component?.className)
        val screen = Robolectric.buildActivity(NoEventAvailableActivity::class.java, noEvent).setup().get()
        // One frame's worth of clock lets layout run, so the widths and positions read next are
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Its bar spans the screen on top, above its message.
        val bar = screen.binding.tnbNotAvailable
        assertEquals(screen.window.decorView.width, bar.width)
        // The bar's bottom edge on screen must not pass the top of the title text found anywhere
        // in the window.
        assertTrue(bar.screenY() + bar.height <= withText(screen.window.decorView, context.getString(R.string.title_event_not_available))!!.screenY())
        // This button's id is resolved from br.com.pelsavio.R rather than this package's R.
        tap(screen.findViewById<View>(br.com.pelsavio.R.id.try_again_complete))
        assertEquals(CultureEventPageActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // After starting the culture page, the screen must also be finishing.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `a push message's notification opens its link's screen, or the app's start with no user stored`() {
        // No user stored yet: the tap opens the launcher's screen.
        assertEquals(SplashActivity::class.java.name, tapTarget().component?.className)
        // After sign-in, the splash is run once from the launcher intent before the second
        // message; what it starts is not checked.
        signIn()
        started(SplashActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        // With a user stored, the same message's tap now opens the preferences screen.
        assertEquals(UserPreferencesActivity::class.java.name, tapTarget().component?.className)
    }

    @Test
    fun `tapping one push notification leaves another with the same link still working`() {
        // No user stored: both taps open the launcher's screen, each tap single-use on its own.
        tapTarget("m-1")
        tapTarget("m-2")
        // Both notifications carry the same link, so m-2's PendingIntent staying uncanceled after
        // m-1's is sent shows the two are separate.
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        manager.getNotification("m-1".hashCode()).contentIntent.send()
        assertFalse(shadowOf(manager.getNotification("m-2".hashCode()).contentIntent).isCanceled)
    }

    /** Delivers a message with a notification and a link; returns what its notification's tap opens. */
    private fun tapTarget(id: String = "m-1"): Intent {
        // The data holds the notification's title and body, plus the deeplink entry whose target
        // the tests check.
        val message = RemoteMessage.Builder("app")
            .setMessageId(id)
            .addData("gcm.n.e", "1")
            .addData("gcm.n.title", "Your preferences")
            .addData("gcm.n.body", "Tell us what you like")
            .addData("deeplink", "exampleapp://account/preferences")
            .build()
        // The service is created and called directly, with no messaging connection; nothing waits
        // afterwards, so the notification must be posted by the time onMessageReceived returns.
        Robolectric.buildService(MatarazzoFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val manager = context.getSystemService(NotificationManager::class.java)
        // The lookup holds only if the service posts under id.hashCode(), so messages m-1 and m-2
        // give two separate notifications.
        val notification = shadowOf(manager).getNotification(id.hashCode())
        assertEquals("generic_channel_id", notification.channelId)
        // The channel must exist on the manager, not only be named on the notification.
        assertTrue(manager.getNotificationChannel("generic_channel_id") != null)
        val tap = shadowOf(notification.contentIntent)
        assertTrue(tap.isActivityIntent)
        // savedIntent is the intent the PendingIntent would fire, read without sending it.
        return tap.savedIntent
    }

    /** Starts the activity with the intent and returns the screens it opens once it has gone on, in the order it opened them. */
    private fun started(type: Class<out Activity>, intent: Intent): List<Intent> {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // start-up code has run before the first pass.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val opened = mutableListOf<Intent>()
        // Each of up to 1500 passes idles the main looper, collects what was started and sleeps 20
        // ms so background work gets real time. After about 30 s of sleeps the AssertionError
        // below is thrown.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            // generateSequence stops at the first null, so a pass takes every pending intent;
            // asReversed flips that batch before it is appended.
            opened += generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()
            // Returns once something was started and the activity is finishing. An activity that
            // stays open is given passes up to pass 21 (index 20 is not enough), about 420 ms of
            // sleeps, to start more. Example: home starting its screen on pass 3 and staying open
            // returns on pass 21 (index 21).
            if (opened.isNotEmpty() && (activity.isFinishing || it > 20)) return opened
            Thread.sleep(20)
        }
        throw AssertionError("${type.simpleName} did not go on")
    }
}
