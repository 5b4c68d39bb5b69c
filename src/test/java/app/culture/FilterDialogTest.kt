/*
 * Shows the FilterDialog in a Robolectric FragmentActivity, with Koin supplying a FilterViewModel
 * over a repository built on BackendRule's services. It checks that the genre options load and
 * that tapping apply returns the chosen filter through the fragment result API. Koin is started
 * inside the test and stopped after it, so the module exists only for this test. The test waits
 * for the genre list to fill, ticks a genre, types a maximum price and reads the FilterFeature
 * parcel delivered under FILTER_REQUEST.
 */
package app.culture

import stubs.backend.NoAnalytics
import stubs.backend.NoLogger
import analytics5.AnalyticsTracker
import android.content.Context
import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import android.view.View
import br.com.pelsavio.culture.R
import androidx.test.core.app.ApplicationProvider
import api2.EventApi
import app.api.holders.PageRemoteSource
import app.prefs.PreferenceStore
import app.remoteconfig.RemoteConfigRepository
import br.com.pelsavio.app.tap
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.culture.databinding.FilterDialogBinding
import br.com.pelsavio.culture.entity.FilterFeature
import br.com.pelsavio.culture.ui.events.details.viewmodel.FilterViewModel
import br.com.pelsavio.culture.ui.events.filters.filter.FilterDialog
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

/** The event page's filter dialog: its options come from the backend and apply hands back the chosen filter. */
@RunWith(RobolectricTestRunner::class)
class FilterDialogTest {
    @get:Rule
    val backend = BackendRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val analytics = NoAnalytics
    private val logger = NoLogger

    /**
     * Stops Koin after each test, because startKoin throws if a global context is already running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun chosenGenreAndPricesComeBackToThePage() {
        val toggles = RemoteConfigRepository(PreferenceStore(context.getSharedPreferences("p05", Context.MODE_PRIVATE)), logger)
        val repository = EventRepositoryImpl(Place.BRAZIL_SP, PageRemoteSource(backend.api(EventApi::class.java)), toggles)
        // factory gives the dialog a new FilterViewModel each time it asks for one.
        startKoin { modules(module { factory { FilterViewModel(Dispatchers.IO, repository, AnalyticsTracker(analytics)) } }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen: FilterFeature? = null
        // The listener is tied to the activity's lifecycle and reads the FilterFeature from the
        // result bundle under FILTER_RESULT.
        activity.supportFragmentManager.setFragmentResultListener(FilterDialog.FILTER_REQUEST, activity) { _, result ->
            chosen = BundleCompat.getParcelable(result, FilterDialog.FILTER_RESULT, FilterFeature::class.java)
        }

        // Opens with both prices at 0 and with no genres or locations chosen.
        val dialog = FilterDialog.newInstance("0", "0", emptyList(), emptyList(), false)
        dialog.show(activity.supportFragmentManager, "filter")
        shadowOf(Looper.getMainLooper()).idle()
        val binding: FilterDialogBinding = dialog.binding
        val genres = binding.rvFilterEventType
        // The genres load on Dispatchers.IO, so the loop idles the main looper until the adapter
        // has items or 30 s pass.
        val end = System.currentTimeMillis() + 30_000
        while ((genres.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(5, genres.adapter!!.itemCount)

        // The third genre is Theatre.
        shadowOf(Looper.getMainLooper()).idle()
        // Taps the checkbox of the item at position 2, which is Theatre.
        tap(genres.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.checkbox))
        // The price field takes masked text; the returned filter reads it as 50.
        binding.etPriceRangeMax.setText("R$ 50")
        tap(binding.bFilterApply)
        // Idling runs the pending result delivery before the assertions read chosen.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Theatre"), chosen!!.genres)
        assertEquals("50", chosen!!.toPrice)
    }
}
