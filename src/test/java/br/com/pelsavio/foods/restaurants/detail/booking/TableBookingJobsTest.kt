/*
 * Runs the booking flow across view models that share one FoodsSession and one BundleHolder.
 * bookATable picks a time in the release filter and submits it through the confirmation, which
 * leaves session.reservationId set. details() builds a ReservationDetailsViewModel that loads that
 * reservation and emits BookingResult events. The edit test then saves a change through
 * BelveVioViewModel. Steps depend on what earlier steps left in the session and bundle, so the
 * order in each test matters.
 */
package br.com.pelsavio.foods.restaurants.detail.booking

import analytics3.AnalyticsEventNames
import android.os.Bundle
import app.booking.BookingConfirmEvent
import app.booking.requests.FilterButtonClicked
import app.booking.requests.FilterSnapshot
import app.booking.requests.SetBookingTableTimeAction
import app.booking.requests.ViewCreated
import app.booking.source.BookingCanceledResult
import app.booking.source.BookingErrorResult
import app.booking.source.BookingResult
import app.booking.source.OnSuccessReservationCreated
import app.booking.source.ReservationAction
import app.booking.update.UpdateBookingUseCase
import app.booking3.BookingAnalyticsTracker
import app.coroutines2.FetchNetworkResultUseCase
import app.errors.states.LoadedState
import app.maps.listeners.ShowGlideEvent
import app.session.bundle.BundleHolder
import app.util.date.DateUtils2
import booking.usecase.BookingRequestUseCase
import booking.usecase.TableInfoUseCase
import bookinginteraction.LoadBookingInteraction
import bookinginteraction.TimeSelectedInteraction
import bookinginteraction.UpdateBookingInteraction
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.analytics
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.awaitUntil
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.repository
import br.com.pelsavio.foods.restaurants.detail.booking.BookingTestSupport.user
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.ConfirmBookingViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.filter.viewmodel.ReleaseBookingFilterViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsStatus
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.ReservationDetailsViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.viewmodel.BelveVioViewModel
import br.com.pelsavio.foods.restaurants.list.model.Restaurant
import contact.BookingInteraction
import foodslink.FoodsLinkRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import restaurant.list.fetch.RestaurantFetchUseCase
import session.FoodsSession
import stubs.backend.BackendRule

/**
 * The booking jobs through the app's view models, use cases and repository on the backend stand-in:
 * a table chosen in the booking filter is confirmed and shown as created, then edited, then canceled.
 */
@RunWith(RobolectricTestRunner::class)
class TableBookingJobsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * JUnit builds a new instance for each test, so each test starts with its own session on
     * restaurant "1".
     */
    private val session = FoodsSession().apply {
        restaurant = Restaurant("1", "", "Casa Verde", null, null, null, null, false)
    }
    /**
     * This BundleHolder is shared by the details and edit view models; FLOW_BOOKING_UPDATED and
     * bookingId are read from and written to its bundle.
     */
    private val router = BundleHolder().apply { bundle = Bundle() }

    /** Picks the first free time for two in the release filter and books it through the confirmation. */
    private fun bookATable(): String {
        val repository = repository(backend)
        val filter = ReleaseBookingFilterViewModel(Dispatchers.Main, TableInfoUseCase(repository), session)
        val chosen = mutableListOf<Any?>()
        filter.confirmedBooking.observeForever { chosen += it }
        filter.handleInteraction(ViewCreated.INSTANCE)
        // The view is created and the test waits until errorState holds a value. That value is
        // read below as a set whose first element is the hour string.
        awaitUntil { filter.errorState.value != null }
        val hour = (filter.errorState.value as Set<*>).first() as String
        filter.handleInteraction(SetBookingTableTimeAction(hour))
        // The hour is set before the filter button is clicked, and the observer must then receive
        // exactly one FilterSnapshot.
        filter.handleInteraction(FilterButtonClicked.INSTANCE)
        assertTrue(chosen.single() is FilterSnapshot)
        assertEquals(2, session.guests)

        val confirm = ConfirmBookingViewModel(Dispatchers.Main, session, AnalyticsEventNames(analytics()), BookingRequestUseCase(repository), user(backend))
        confirm.handleInteraction(BookingInteraction.Start)
        assertEquals("Ana Souza", confirm.bookingData.value!!.userName)
        // The confirmation's date is the chosen hour parsed into millis with the same pattern the
        // server's hours use.
        assertEquals(DateUtils2.parseToMillis(hour, "yyyy-MM-dd'T'HH:mm:ss'Z'"), confirm.bookingData.value!!.date)
        confirm.handleInteraction(BookingInteraction.Submit)
        // Submission is asynchronous. The reservation id read next is only set once the status
        // reaches Success, and the !! fails otherwise.
        awaitUntil { confirm.status.value == BookingConfirmEvent.Success }
        return session.reservationId!!
    }

    private fun details(): ReservationDetailsViewModel {
        val repository = repository(backend)
        // The view model gets the shared session and bundle, so it sees what bookATable and any
        // edit left in them.
        return ReservationDetailsViewModel(Dispatchers.Main, FetchNetworkResultUseCase(repository), RestaurantFetchUseCase(repository),
            router, session, BookingAnalyticsTracker(analytics()))
    }

    @Test
    fun aChosenTableIsBookedShownAsCreatedThenCanceled() {
        val reservationId = bookATable()
        val details = details()
        val results = mutableListOf<BookingResult>()
        details.navigationEvent.observeForever { results += it }
        details.handleInteraction(ReservationAction.LOAD)
        awaitUntil { details.loadingState.value == LoadedState }
        val booking = details.bookingDetails.value!!
        assertEquals(reservationId, booking.reservationId)
        assertEquals(BookingDetailsStatus.CONFIRMED, booking.status)
        assertEquals("Casa Verde", booking.restaurantInfo!!.restaurantName)
        // The LOAD alone emits a single OnSuccessReservationCreated.
        assertEquals(listOf<BookingResult>(OnSuccessReservationCreated.INSTANCE), results)

        details.handleInteraction(ReservationAction.CANCEL_BOOKING)
        // The cancel adds exactly one event, so the second entry must be the canceled result.
        awaitUntil { results.size == 2 }
        assertEquals(BookingCanceledResult.INSTANCE, results[1])
        assertEquals(BookingDetailsStatus.CANCELED, details.bookingDetails.value!!.status)
    }

    @Test
    fun aCancelAfterAnEditStillAnnouncesTheCancelBeforeTheUpdateNotice() {
        bookATable()
        val details = details()
        val results = mutableListOf<BookingResult>()
        details.navigationEvent.observeForever { results += it }
        details.handleInteraction(ReservationAction.LOAD)
        awaitUntil { details.loadingState.value == LoadedState }
        // The flag is set after the load but before the cancel. The cancel then emits its result
        // followed by BookingErrorResult, which is the order asserted below.
        router.bundle.putBoolean("FLOW_BOOKING_UPDATED", true)

        details.handleInteraction(ReservationAction.CANCEL_BOOKING)
        // The wait is on the error result because it arrives last.
        awaitUntil { BookingErrorResult.INSTANCE in results }
        assertEquals(listOf(OnSuccessReservationCreated.INSTANCE, BookingCanceledResult.INSTANCE, BookingErrorResult.INSTANCE), results)
    }

    @Test
    fun anEditedBookingIsSavedAndItsDetailsLinkKept() = runBlocking {
        val reservationId = bookATable()
        val details = details()
        details.handleInteraction(ReservationAction.LOAD)
        awaitUntil { details.loadingState.value == LoadedState }

        val repository = repository(backend)
        // The edit view model uses the same session and bundle, and its link router is built over
        // them too.
        val edit = BelveVioViewModel(Dispatchers.Main, session, UpdateBookingUseCase(repository), router,
            FoodsLinkRouter(router, session), analytics(), user(backend))
        val events = mutableListOf<Any?>()
        edit.eventState.observeForever { events += it }
        // Observing validateFieldState keeps it active, so it is computed after each time
        // selection.
        edit.validateFieldState.observeForever { }
        // This load reads session.bookingDetails, which the details view model's LOAD filled in,
        // so that load has to run first.
        edit.handleInteraction(LoadBookingInteraction)
        // The new time is the current reservation time plus 1,800,000 ms: for example, 20:00
        // becomes 20:30.
        val newTime = DateUtils2.parseToMillis(session.bookingDetails!!.reservationDateTime!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")!! + 30 * 60_000
        edit.handleInteraction(TimeSelectedInteraction(4, newTime))
        awaitUntil { edit.validateFieldState.value == true }
        edit.handleInteraction(UpdateBookingInteraction)
        // The test waits for the ShowGlideEvent before it inspects the bundle and the server.
        awaitUntil { ShowGlideEvent in events }

        assertTrue(router.bundle.getBoolean("FLOW_BOOKING_UPDATED"))
        assertEquals(reservationId, router.bundle.getString("bookingId"))
        // The saved reservation is read straight from the service, bypassing the view models.
        val saved = (repository.service.load(reservationId).toResult() as ResultWrapper.Success).value
        assertEquals(4, saved.partySize)
        // The stored time must equal newTime formatted with formatMillisDefault.
        assertEquals(DateUtils2.formatMillisDefault(newTime), saved.reservationDateTime)
    }
}
