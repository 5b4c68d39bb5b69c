/*
 * Runs two screens under Robolectric with the app's own application class and a backend rule. The
 * full-screen video activity is checked for the URL its web view loads and for finishing on back.
 * The foods explore fragment, hosted in a bare activity, is checked for the screen its empty
 * state's explore button opens. The Koin context that the application starts is stopped after each
 * test, so the next test's application can start its own.
 */
package app.dish

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import br.com.pelsavio.app.VenueApplication
import br.com.pelsavio.app.tap
import br.com.pelsavio.app.waitFor
import com.google.gson.JsonArray
import br.com.pelsavio.components.R
import br.com.pelsavio.foods.restaurants.list.ui.RestaurantListActivity
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods.MenuExploreFoodsFragment
import br.com.pelsavio.ui.community.communityContentDetails.FullScreenVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendRule

/** The screens that run through LazyUiInitializer's cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VenueApplication::class)
class LazyUiInitializerTest {
    /**
     * BackendRule serves the screens' requests, and the empty-state test edits its data before the
     * fragment asks for it.
     */
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() = stopKoin()

    /** Case 11: the full-screen video's binding. */
    @Test
    fun aContentsVideoPlaysFullScreenAndBackCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullScreenVideoActivity::class.java)
            .putExtra("CONTENT_URL", "https://www.youtube.com/embed/dQw4w9WgXcQ")
        // setup() drives the activity through create, start and resume, so the binding and its web
        // view exist and the URL has been loaded before it is read.
        val activity = Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup().get()
        // The loaded URL is the extra with two query parameters appended, so the activity adds
        // them rather than loading the extra unchanged.
        assertEquals(
            "https://www.youtube.com/embed/dQw4w9WgXcQ?fs=0&autoplay=1",
            shadowOf(activity.binding.webView).lastLoadedUrl
        )
        // Back goes through the dispatcher, so any callback the activity registered there runs,
        // and the activity is then expected to be finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Case 6: the explore button of an explore option's empty state opens that option's home. */
    @Test
    fun theExploreOptionsEmptyStateOpensItsHome() {
        // Both lists are emptied in the backend data before the fragment requests them, which is
        // what leads it to its empty state.
        backend.server.obj("exploreFoods").apply { add("items", JsonArray()); add("recommendations", JsonArray()) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously into the activity's content view, so its
        // views exist for the lookup below.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MenuExploreFoodsFragment.newInstance()).commitNow()
        val explore = activity.findViewById<android.view.View>(R.id.explore_complete)
        // The button is shown only after the load completes, so the test waits rather than tapping
        // at once.
        waitFor { explore.isShown }
        tap(explore)
        // The fragment starts the next screen through its host activity, so that activity's shadow
        // records the started intent.
        assertEquals(RestaurantListActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
