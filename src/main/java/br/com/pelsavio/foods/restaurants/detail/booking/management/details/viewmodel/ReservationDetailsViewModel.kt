/*
 * Holds the state of a reservation details screen and turns each screen action into tracking
 * calls, a handler run, or a LiveData update. `handleInteraction` is the single entry point, and
 * `dispatch` forwards to it. A `LOAD` action resolves and stores the booking id, which
 * `CANCEL_BOOKING` and `RETRY` then reuse. Any branch that finds no usable id reports an error and
 * posts an `ErrorState` to `errorEvent`. Handlers and requests receive this view model as `this`
 * and reach its dispatcher, session and arguments through the internal getters.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.booking.details.ReservationActionHandler
import app.booking2.BookingCalendarEventInfo
import restaurant.list.fetch.RestaurantFetchUseCase
import app.util.date.DateUtils2
import app.coroutines2.FetchNetworkResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import app.events.SingleLiveEvent
import app.booking.source.BookingDetails
import reservation.ItemUpdatedEvent
import app.booking.source.ReservationAction
import app.session.bundle.BundleHolder
import session.FoodsSession
import app.booking3.BookingAnalyticsTracker
import app.errors.states.ErrorState
import app.errors.states.BookingUiState
import app.booking.source.BookingResult
import app.booking.canceling.BookingCancelingEvent
import app.booking.details.LoadBookingDetailsAction
import androidx.lifecycle.viewModelScope

class ReservationDetailsViewModel(
    coroutineContext: CoroutineDispatcher,
    internal val fetchBookingDetailsUseCase: FetchNetworkResultUseCase,
    internal val cancelBookingUseCase: RestaurantFetchUseCase,
    internal val foodsRouterSession: BundleHolder,
    internal val foodsSession: FoodsSession,
    internal val reservationDetailsTracking: BookingAnalyticsTracker
) : ViewModel() {

    /**
     * Keeps the constructor's dispatcher as a plain `CoroutineContext`, which the `dispatcher`
     * getter returns.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    val loadingState = MutableLiveData<BookingUiState>()
    val errorEvent = SingleLiveEvent<ErrorState>()
    val bookingDetails = MutableLiveData<BookingDetails?>()
    val addToCalendarEvent = SingleLiveEvent<BookingCalendarEventInfo>()
    val navigationEvent = SingleLiveEvent<BookingResult>()
    val cancellationState = MutableLiveData<BookingCancelingEvent>()
    /**
     * Written only by `LOAD`; `CANCEL_BOOKING` and `RETRY` read it, so running either before
     * `LOAD` finds null and takes the error path.
     */
    private val bookingId = MutableLiveData<String>()

    fun handleInteraction(interact: ItemUpdatedEvent) {
        when (interact) {
            ReservationAction.LOAD -> {
                reservationDetailsTracking.reportReservationDetailsScreenLoad()
                // The session id wins over the router bundle, and an empty string is the last
                // fallback. The empty string sends the next step down the error path rather than
                // leaving the value null.
                bookingId.value = foodsSession.bookingId ?: foodsRouterSession.getStringValue("bookingId") ?: ""
                bookingId.value?.takeIf { it.isNotEmpty() }?.let {
                    ReservationActionHandler(this, 1).invoke(it)
                } ?: reservationDetailsTracking.reportErrorState().also { errorEvent.postValue(ErrorState()) }
            }

            ReservationAction.EDIT_BOOKING -> {
                val details = bookingDetails.value
                reservationDetailsTracking.reportBookingDetailsEditClick(details)
                reservationDetailsTracking.reportEditBookingFlowScreenLoad()
            }

            ReservationAction.CANCEL_BOOKING -> {
                // Uses the id stored by the last `LOAD`; no new lookup is made here.
                bookingId.value?.takeIf { it.isNotEmpty() }?.let {
                    ReservationActionHandler(this, 0).invoke(it)
                } ?: reservationDetailsTracking.reportErrorState().also { errorEvent.postValue(ErrorState()) }
            }

            ReservationAction.ADD_TO_CALENDAR -> {
                // This is `let`, not `?.let`, so a click with no details loaded still tracks and
                // emits an event. With null details, for example, the title is "", the start is 0
                // and the end is 14400000.
                bookingDetails.value.let {
                    reservationDetailsTracking.reportAddToCalendarClick(
                        it
                    )
                    val addToCalendarEventInfo = BookingCalendarEventInfo(
                        eventTitle = it?.restaurantInfo?.restaurantName ?: "",
                        startTime = it?.reservationDateTime?.let { startTime ->
                            DateUtils2.parseToMillis(
                                startTime,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            )
                        } ?: 0L,
                        endTime = (it?.reservationDateTime?.let { startTime ->
                            DateUtils2.parseToMillis(
                                startTime,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            )
                        }
                            ?: 0L) + 14400000L // event lasts four hours
                    )
                    // Set with `value` rather than `postValue`, so under LiveData rules this
                    // branch must run on the main thread.
                    addToCalendarEvent.value = addToCalendarEventInfo
                }
            }

            ReservationAction.CHECK_MENU -> {
                reservationDetailsTracking.reportCheckMenuClick(
                    bookingDetails.value
                )
            }

            ReservationAction.RESTAURANT_LOCATION -> {
                reservationDetailsTracking.reportNavigationMapClick(bookingDetails.value)
            }

            ReservationAction.CALL_US -> {
                reservationDetailsTracking.reportCallUsClick(bookingDetails.value)
            }

            ReservationAction.RETRY -> {
                // Repeats the load step with the stored id; it does not look the id up again from
                // the session or the bundle.
                bookingId.value?.takeIf { it.isNotEmpty() }?.let {
                    ReservationActionHandler(this, 1).invoke(it)
                } ?: reservationDetailsTracking.reportErrorState().also { errorEvent.postValue(ErrorState()) }
            }
        }
    }

    // What the screen's handlers and the request bodies reach the view model by.
    internal val dispatcher: CoroutineContext get() = coroutineContext
    internal val sessionPreferences: FoodsSession get() = foodsSession
    internal val args: BundleHolder get() = foodsRouterSession

    /**
     * Alias for `handleInteraction`, with no extra logic.
     */
    fun dispatch(interact: ItemUpdatedEvent) = handleInteraction(interact)

    /** Loads the reservation [reservationId] and shows it. */
    internal suspend fun fetchBookingDetails(reservationId: String) =
        LoadBookingDetailsAction(this, reservationId)(viewModelScope)
}
