/*
 * Checks the culture events stack, namely EventRepositoryImpl over a PageRemoteSource, the event
 * page, filter and calendar view models, and PlaceEventsRepository, under Robolectric against
 * services that BackendRule builds. The view models do their work on Dispatchers.IO and publish
 * through LiveData, so tests poll with await, idling the main looper between checks, instead of
 * reading a value at once. A RemoteConfigRepository over a private SharedPreferences file supplies
 * the toggles to both repositories. Every analytics call goes into one list, which the event page
 * test searches for the top events' list name.
 */
package app.culture

import stubs.backend.NoLogger
import analytics.Analytics
import analytics5.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import api2.EventApi
import app.analytics.events.ShopEvent
import app.api.holders.PageRemoteSource
import app.calendar2.CalendarDateReference
import app.features.event.PlaceEventsRepository
import app.prefs.PreferenceStore
import app.remoteconfig.RemoteConfigRepository
import app.screenstate.EventPageError
import app.screenstate.EventPageSuccess
import app.screenstate.FilterSuccess
import app.screenstate.InvalidState
import app.screenstate.ScreenHolder
import app.screenstate.TopEventsSuccess
import app.screenstate.ValidState
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.culture.entity.ListEvent
import br.com.pelsavio.culture.entity.PaginatedEvent
import br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.CalendarFilterViewModel.InvalidType
import br.com.pelsavio.culture.ui.events.details.viewmodel.EventPageViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.FilterViewModel
import br.com.pelsavio.culture.ui.events.details.viewmodel.Invalid
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The culture events' data, page, filter and calendar rules, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CultureEventsTest {
    /**
     * A new rule per test method, so going offline in one test does not reach the others.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Robolectric's application context, used here only to open the preferences behind the
     * toggles.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every ShopEvent handed to any Analytics method is appended here in call order.
     */
    private val logged = mutableListOf<ShopEvent>()
    private val analytics = object : Analytics {
        override fun logScreenView(action: ShopEvent) { logged += action }
        override fun logViewItemList(action: ShopEvent) { logged += action }
        override fun logViewItem(action: ShopEvent) { logged += action }
        override fun logSelectItem(action: ShopEvent) { logged += action }
        override fun logInteraction(action: ShopEvent) { logged += action }
        override fun logErrorScenario(action: ShopEvent) { logged += action }
        override fun logGeneric(action: ShopEvent) { logged += action }
    }
    private val logger = NoLogger
    /**
     * The toggles read from a private preferences file in the Robolectric context and log through
     * NoLogger.
     */
    private val toggles = RemoteConfigRepository(PreferenceStore(context.getSharedPreferences("p05", Context.MODE_PRIVATE)), logger)
    /**
     * Lazy, so the repository and its service are built inside the test body, after a test may
     * have set backend.online to false.
     */
    private val repository by lazy {
        EventRepositoryImpl(Place.BRAZIL_SP, PageRemoteSource(backend.api(EventApi::class.java)), toggles)
    }

    /** Waits (up to 30 s, the main looper running) until the live data holds a value [done] accepts. */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        // The deadline bounds the loop: if no accepted value arrives within 30 s, the last value,
        // possibly null, is returned and the caller's cast fails.
        val end = System.currentTimeMillis() + 30_000
        while (!done(value) && System.currentTimeMillis() < end) {
            // Idling the main looper runs the tasks queued on it, such as values posted from
            // background threads; the short sleep gives the IO work time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun eventPageLoadsTheNewEventsAndTheTopFour() {
        // loadEvent fills loadingState with the new events and refreshEvent fills refreshState
        // with the top events; each state is awaited on its own.
        val viewModel = EventPageViewModel(Dispatchers.IO, repository, AnalyticsTracker(analytics))
        viewModel.loadEvent()
        viewModel.refreshEvent()

        val newEvents = viewModel.loadingState.await { it is EventPageSuccess } as EventPageSuccess
        assertEquals(listOf("Jazz at the Chapel", "Children's Theatre"), newEvents.data.map { it.title })
        val topFour = viewModel.refreshState.await { it is TopEventsSuccess } as TopEventsSuccess
        assertEquals(listOf("e-1", "e-2", "e-3", "e-4"), topFour.data.map { it.eventId })
        // The top list's analytics event carries a Bundle whose item_list_name is top_4.
        assertTrue(logged.any { (it.holder as? Bundle)?.getString("item_list_name") == "top_4" })
    }

    @Test
    fun eventPageWithoutConnectionShowsTheNetworkError() {
        // Going offline before the view model and repository exist makes loadEvent end in
        // EventPageError with Failure.NetworkError.
        backend.online = false
        val viewModel = EventPageViewModel(Dispatchers.IO, repository, AnalyticsTracker(analytics))
        viewModel.loadEvent()

        val error = viewModel.loadingState.await { it is EventPageError } as EventPageError
        assertTrue(error.failure is Failure.NetworkError)
    }

    @Test
    fun searchesReturnOnlyTheMatchingEventsGroupedByType() = runBlocking {
        // Casts a Success holding a list of PaginatedEvent to the event titles; an Error fails
        // with a ClassCastException.
        fun ResultWrapper<Any>.titles() = ((this as ResultWrapper.Success).value as List<*>).map { (it as PaginatedEvent).event.title }
        // A filter with every criterion empty; each search below copies it with one criterion set.
        val none = Filter(null, null, null, null, emptyList(), emptyList())

        assertEquals(listOf("Children's Theatre"), repository.getPaginatedEvents("1", none.copy(genres = listOf("Theatre"))).titles())
        // A maximum price of 50 matches three events; their order is not asserted, so the titles
        // are sorted into a fixed order before comparing.
        assertEquals(
            listOf("Modern Art Collection", "Children's Theatre", "Open Garden Tour"),
            repository.getPaginatedEvents("1", none.copy(toPrice = "50")).titles().sortedBy { listOf("Modern Art Collection", "Children's Theatre", "Open Garden Tour").indexOf(it) }
        )
        // The same from and to date makes a one-day range, which matches only the event on that
        // day.
        assertEquals(listOf("Open Garden Tour"), repository.getPaginatedEvents("1", none.copy(fromDate = "2026-12-19", toDate = "2026-12-19")).titles())

        // getHomeEvents groups events into ListEvent entries, and only the set of their types is
        // compared.
        val lists = (repository.getHomeEvents("1") as ResultWrapper.Success).value as List<*>
        assertEquals(setOf("Show", "Exhibition", "Theatre", "Workshop", "Tour"), lists.map { (it as ListEvent).type }.toSet())
    }

    @Test
    fun filterDialogLoadsItsOptionsAndChecksThePriceRange() {
        val viewModel = FilterViewModel(Dispatchers.IO, repository, AnalyticsTracker(analytics))
        // resetFilters loads the filter options from the backend into resetState.
        viewModel.resetFilters()
        val loaded = viewModel.resetState.await { it is FilterSuccess } as FilterSuccess
        assertEquals(listOf("Music", "Art", "Theatre", "Workshop", "Tour"), loaded.feature.genre)
        // The default price bounds come from the loaded feature, 0 to 120.
        assertEquals("0" to "120", loaded.feature.minimumPrice to loaded.feature.maximumPrice)

        // Masked prices are read without the currency and thousands marks; only a maximum below
        // the minimum is rejected.
        viewModel.mutableMinPrice.value = "R$ 1.250"
        // The minimum reads as 1250 and the maximum as 120, so the maximum is below the minimum
        // and the range is invalid.
        viewModel.mutableMaxPrice.value = "R$ 120"
        viewModel.validatePriceRange()
        assertEquals(InvalidState.instance, viewModel.priceRangeValidation.value)
        // Equal bounds of 1250 pass, since only a maximum below the minimum is rejected.
        viewModel.mutableMaxPrice.value = "R$ 1.250"
        viewModel.validatePriceRange()
        assertEquals(ValidState.instance, viewModel.priceRangeValidation.value)

        // applyFilters keeps the chosen prices, genres and locations and carries the loaded 0 to
        // 120 as the applied filter's default bounds.
        viewModel.applyFilters("10", "80", listOf("Music"), listOf("Chapel"), false)
        val applied = viewModel.appliedFilter.value!!
        assertEquals(listOf("10", "80", "0", "120"), listOf(applied.fromPrice, applied.toPrice, applied.defaultFromPrice, applied.defaultToPrice))
        assertEquals(listOf("Music") to listOf("Chapel"), applied.genres to applied.locations)
    }

    @Test
    fun calendarDatesAreCheckedAsTheyAreTyped() {
        // CalendarFilterViewModel needs only the repository; CalendarDateReference(1, viewModel)
        // is the input hook whose outcome the test reads from startDateValidation.
        val viewModel = CalendarFilterViewModel(repository)
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        // Runs one typed value through the hook and returns the start date's validation state.
        fun check(text: String): Any? {
            CalendarDateReference(1, viewModel).invoke(text)
            return viewModel.startDateValidation.value
        }

        assertEquals(Invalid(InvalidType.EMPTY), check(""))
        // Five characters are INCOMPLETE, while eleven characters or a day that does not exist, 31
        // February, are INVALID_PATTERN.
        assertEquals(Invalid(InvalidType.INCOMPLETE), check("12/05"))
        assertEquals(Invalid(InvalidType.INVALID_PATTERN), check("12/05/20261"))
        assertEquals(Invalid(InvalidType.INVALID_PATTERN), check("31/02/2026"))
        // Yesterday is a real but past date and gives INVALID_DATE; today passes and gives
        // ScreenHolder.instance.
        assertEquals(Invalid(InvalidType.INVALID_DATE), check(format.format(yesterday)))
        assertEquals(ScreenHolder.instance, check(format.format(Calendar.getInstance().time)))
    }

    @Test
    fun eventDetailsAreTheEventOfThePlaceAndAMissingOneIsNotFound() = runBlocking {
        // PlaceEventsRepository reads one event's details by id for the place BRAZIL_SP.
        val details = PlaceEventsRepository(Place.BRAZIL_SP, backend.api(EventApi::class.java), toggles)

        val event = (details.fetchEvents("e-2") as ResultWrapper.Success).value
        assertEquals("Modern Art Collection", event.name)
        assertTrue(event.guidedTour)
        // Session dates stay as the server's ISO 8601 strings.
        assertEquals(event.sessions.first().startDate, "2026-12-20T10:00:00Z")

        val missing = details.fetchEvents("e-404") as ResultWrapper.Error
        // A missing event is an Error whose failure code is the string 404.
        assertEquals("404", missing.failure.code)
    }
}
