/*
 * Checks the home tutorial activity under Robolectric. Koin is started with an event dispatcher
 * and a view model factory whose analytics keeps only screen names in a list, sharing one tutorial
 * preferences object with the test. The test builds the activity only after start(), so the
 * definitions exist when it is created. It then checks the logged screen and the title, taps the
 * title, and expects the activity to finish and the preference flag to turn true. Koin is stopped
 * after each test.
 */
package br.com.pelsavio.home.ui.tutorial

import android.app.Application
import analytics.Analytics
import app.analytics.events.ShopEvent
import app.prefs.PreferenceStore
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.app.tap
import event.dispatch.EventDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import preferences.TutorialSharedPreferences

/** The home tutorial: shown over the feed with its title, a tap closes it and records it as shown. */
@RunWith(RobolectricTestRunner::class)
class HomeTutorialTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val screens = mutableListOf<String>()
    /**
     * The view model and the assertions use this same object over the "t" file, so the flag
     * written by the tap is the one the test reads.
     */
    private val tutorial = TutorialSharedPreferences(PreferenceStore(app.getSharedPreferences("t", 0)))

    private fun start() = startKoin {
        modules(module {
            single { EventDispatcher(app) }
            factory {
                HomeTutorialViewModel(object : Analytics {
                    // Only screen views are kept, in order. The !! fails the test if an event has
                    // no "screen_name" string.
                    override fun logScreenView(action: ShopEvent) { screens += action.bundle.getString("screen_name")!! }
                    override fun logViewItemList(action: ShopEvent) = Unit
                    override fun logViewItem(action: ShopEvent) = Unit
                    override fun logSelectItem(action: ShopEvent) = Unit
                    override fun logInteraction(action: ShopEvent) = Unit
                    override fun logErrorScenario(action: ShopEvent) = Unit
                    override fun logGeneric(action: ShopEvent) = Unit
                }, tutorial)
            }
        })
    }

    /**
     * Stopping Koin lets the next test call startKoin again, which Koin refuses while a context is
     * already running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aTapClosesTheTutorialAndItIsNotShownAgain() {
        start()
        // The flag starts false, so the later true can only come from the tap.
        assertFalse(tutorial.showHomeTutorialKey)
        val activity = Robolectric.buildActivity(HomeTutorialActivity::class.java).setup().get()
        // Exactly one screen view is logged by setup, before any tap.
        assertEquals(listOf("swipe_tutorial"), screens)
        assertEquals(activity.getString(br.com.pelsavio.R.string.home_tutorial_swipe_title), activity.binding.swipeTitleTextView.text.toString())
        tap(activity.binding.swipeTitleTextView)
        assertTrue(activity.isFinishing)
        assertTrue(tutorial.showHomeTutorialKey)
    }
}
