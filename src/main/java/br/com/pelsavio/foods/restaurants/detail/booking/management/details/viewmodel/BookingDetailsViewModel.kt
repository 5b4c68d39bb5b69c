/*
 * Drives a booking-details screen by holding the loaded booking and the id to fetch in LiveData,
 * and by turning each BookingDetailsAction passed to onInteract into an analytics event and, for
 * some actions, a fetch, a cancel request or a calendar entry. Loaded details arrive through
 * onBookingDetailsLoadedLoadedHandler, which posts the domain model, stores the VO in FoodsSession
 * and, while the router bundle's FLOW_BOOKING_UPDATED flag is set, logs an edit-success event,
 * clears the flag and posts to bookingUpdatedEvent. SCREEN_OPENED copies the bundle's bookingId
 * into bookingIdState and starts a fetch, and CANCEL_BOOKING and RETRY later reuse that id. Event
 * names and classifications are read from the current value of bookingDetailsState, so they are
 * empty strings before any details have been applied.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel

import analytics.Analytics
import analytics.FirebaseEventLogger
import androidx.camera.core.c_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.booking.source.BookingDetails
import booking.BookingDetailsAction
import app.booking.source.BookingDetailsEvent
import app.booking.source.CancelRejected
import app.booking.source.BookingCancelResult
import app.booking.canceling.BookingCancelingEvent
import app.errors.states.BookingUiState
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import app.booking2.BookingCalendarEventInfo
import restaurant.list.fetch.RestaurantFetchUseCase
import com.google.crypto.tink.internal.x_2
import dates.DateUtils
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import errors.AuthenticationError
import app.events.SingleLiveEvent
import app.coroutines2.FetchNetworkResultUseCase
import app.booking.details.BookingDetailsActionHandler
import kotlin.coroutines.CoroutineContext
import meal.describeMealFromDate
import app.session.bundle.BundleHolder
import session.FoodsSession
import app.analytics.events.ShopEvent

/**
 * Every logging call in this class casts analytics to FirebaseEventLogger, so the instance passed
 * in must be one, or the first logged action throws ClassCastException.
 */
class BookingDetailsViewModel(
    coroutineContext: CoroutineContextProvider,
    val fetchBookingDetailsUseCase: FetchNetworkResultUseCase,
    val cancelBookingUseCase: RestaurantFetchUseCase,
    val foodsRouterSession: BundleHolder,
    val foodsSession: FoodsSession,
    val analytics: Analytics,
) : ViewModel() {
    /**
     * The constructor's dispatcher (a CoroutineDispatcher under an import alias) is kept as a
     * plain CoroutineContext and handed out again through dispatcher below.
     */
    val coroutineContext: CoroutineContext = coroutineContext
    val loadingState = MutableLiveData<BookingUiState>()
    /**
     * Posted whenever an action needs bookingIdState but finds it null.
     */
    val loginRequiredEvent = SingleLiveEvent<AuthenticationError>()
    /**
     * A var because CLEAR_EVENTS swaps in a fresh instance; the value it holds also decides
     * whether SCREEN_OPENED refetches.
     */
    var bookingDetailsState = MutableLiveData<BookingDetails>()
    /**
     * Also a var replaced by CLEAR_EVENTS; carries the start and end times built in the
     * ADD_TO_CALENDAR branch.
     */
    var addToCalendarEvent = SingleLiveEvent<BookingCalendarEventInfo>()
    /**
     * Receives CancelRejected.INSTANCE after an edited booking is loaded; also replaced by
     * CLEAR_EVENTS.
     */
    var bookingUpdatedEvent = SingleLiveEvent<BookingCancelResult>()
    val errorState = MutableLiveData<Boolean>()
    /**
     * Written only in the SCREEN_OPENED branch, so CANCEL_BOOKING and RETRY find it null until
     * that action has run once.
     */
    val bookingIdState = MutableLiveData<String>()

    /**
     * Called with freshly loaded details. The edit-success event built below reads its fields
     * from the domain model built here, as the posted value is applied later.
     */
    fun onBookingDetailsLoadedLoadedHandler(bookingDetailsVO: BookingDetailsVO) {
        // One domain model serves both the posted state and the edit-success event below.
        val bookingDetails = bookingDetailsVO.toDomainModel()
        bookingDetailsState.postValue(bookingDetails)
        // The session keeps the VO form, not the domain model posted above.
        foodsSession.bookingDetails = bookingDetailsVO

        // While this flag is set the edit-success event is logged on each load; it is cleared
        // below, so one flagged edit yields one event.
        if (foodsRouterSession.bundle.getBoolean("FLOW_BOOKING_UPDATED")) {
            val bookingEditedEvent =
                    ShopEvent(
                            "sa-fo-booking-management-1.6",
                            "booking_details",
                            "booking_editing_success",
                            4,
                    )
                            .apply {
                                // If the details lack them, name and classification fall back
                                // to an empty string. Detailing is left unset when there is no
                                // reservation time; the same rule applies in every event below.
                                name = c_2.i(bookingDetails.restaurantInfo?.restaurantName
                                                ?: "")
                                // Detailing is assigned only when describeMealFromDate returns
                                // non-null for a present reservation time.
                                classification = c_2.i(bookingDetails.section ?: "")
                                bookingDetails.reservationDateTime
                                        ?.let { describeMealFromDate(it) }
                                        ?.let { detailing = it }
                            }
            (analytics as FirebaseEventLogger).logGeneric(bookingEditedEvent)
            // Clearing the flag here also stops SCREEN_OPENED from forcing a refetch on its bundle
            // check next time.
            foodsRouterSession.bundle.putBoolean("FLOW_BOOKING_UPDATED", false)
            // Posted after the flag is cleared, so a second load of the same details posts
            // nothing.
            bookingUpdatedEvent.postValue(CancelRejected.INSTANCE)
        }
    }

    /** The details' add-to-calendar button. */
    fun addToCalendar() = onInteract(BookingDetailsEvent.ADD_TO_CALENDAR)

    /**
     * Each branch builds its own ShopEvent from constant identifiers plus fields from the current
     * booking; any action outside the listed ones reaches the else branch and throws
     * NoWhenBranchMatchedException.
     */
    fun onInteract(interact: BookingDetailsAction) {
        when (interact) {
            // Logs the cancel tap first, then requests the cancellation, so the event is recorded
            // even when no booking id is present.
            BookingDetailsEvent.CANCEL_BOOKING -> {
                val cancelBookingEvent =
                        ShopEvent(
                                "sa-fo-booking-management-5.2",
                                "foods",
                                "booking_management",
                                "cancel_booking",
                                "cancel_my_booking",
                                "cancel_booking",
                        )
                                .apply {
                                    // Reads the last applied value of bookingDetailsState; a value
                                    // posted but not yet applied is not seen here.
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                                    ?: "")
                                    classification = c_2.i(bookingDetailsState.value?.section ?: "")
                                    bookingDetailsState
                                            .value
                                            ?.reservationDateTime
                                            ?.let { describeMealFromDate(it) }
                                            ?.let { detailing = it }
                                }
                (analytics as FirebaseEventLogger).logInteraction(cancelBookingEvent)

                // The handler is built with this and 0 here, while RETRY and SCREEN_OPENED build
                // it with this and 1; the id is passed only through invoke.
                val cancelAction = BookingDetailsActionHandler(this, 0)
                val bookingId = bookingIdState.value
                // With no id, nothing is sent: x_2.l is called and an AuthenticationError is
                // posted for the view to react to.
                if (bookingId != null) {
                    cancelAction.invoke(bookingId)
                } else {
                    x_2.l(this, null)
                    val networkError = AuthenticationError()
                    loginRequiredEvent.postValue(networkError)
                }
            }
            // Same identifiers as KEEP_BOOKING_MAIN; the two are told apart only by the type
            // parameter added below.
            BookingDetailsEvent.KEEP_BOOKING_CLOSE -> {
                val keepBookingEvent =
                        ShopEvent(
                                "sa-fo-booking-management-5.2",
                                "foods",
                                "booking_management",
                                "cancel_booking",
                                "keep_my_booking",
                                "cancel_booking",
                        )
                                .apply {
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                                    ?: "")
                                    classification = c_2.i(bookingDetailsState.value?.section ?: "")
                                    // Marks which control kept the booking, here the close button.
                                    addParameter("type", "close_button")
                                    bookingDetailsState
                                            .value
                                            ?.reservationDateTime
                                            ?.let { describeMealFromDate(it) }
                                            ?.let { detailing = it }
                                }
                (analytics as FirebaseEventLogger).logInteraction(keepBookingEvent)
            }
            // Identical to KEEP_BOOKING_CLOSE except for type main_button; neither branch changes
            // any state.
            BookingDetailsEvent.KEEP_BOOKING_MAIN -> {
                val keepBooking2Event =
                        ShopEvent(
                                "sa-fo-booking-management-5.2",
                                "foods",
                                "booking_management",
                                "cancel_booking",
                                "keep_my_booking",
                                "cancel_booking",
                        )
                                .apply {
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                                    ?: "")
                                    classification = c_2.i(bookingDetailsState.value?.section ?: "")
                                    // Marks the main button as the control that kept the booking.
                                    addParameter("type", "main_button")
                                    bookingDetailsState
                                            .value
                                            ?.reservationDateTime
                                            ?.let { describeMealFromDate(it) }
                                            ?.let { detailing = it }
                                }
                (analytics as FirebaseEventLogger).logInteraction(keepBooking2Event)
            }
            // x_2.h(this) fills the fourth identifier, falling back to an empty string when it
            // returns null, as in the other branches that use it.
            BookingDetailsEvent.BOOK_AGAIN -> {
                val bookingAgainEvent =
                        ShopEvent(
                                "sa-fo-booking-management-1.9",
                                "foods",
                                "booking_management",
                                x_2.h(this) ?: "",
                                "go_to_booking_again",
                                "booking_details",
                        )
                                .apply {
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                                    ?: "")
                                    classification = c_2.i(bookingDetailsState.value?.section ?: "")
                                    bookingDetailsState
                                            .value
                                            ?.reservationDateTime
                                            ?.let { describeMealFromDate(it) }
                                            ?.let { detailing = it }
                                }
                (analytics as FirebaseEventLogger).logInteraction(bookingAgainEvent)
            }
            // Logs the tap, then builds a calendar entry from the same stored details.
            BookingDetailsEvent.ADD_TO_CALENDAR -> {
                val bookingCalendarEvent =
                        ShopEvent(
                                "sa-fo-booking-management-1.3",
                                "foods",
                                "booking_management",
                                x_2.h(this) ?: "",
                                "add_to_calendar",
                                "booking_details",
                        )
                                .apply {
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                                    ?: "")
                                    classification = c_2.i(bookingDetailsState.value?.section ?: "")
                                    bookingDetailsState
                                            .value
                                            ?.reservationDateTime
                                            ?.let { describeMealFromDate(it) }
                                            ?.let { detailing = it }
                                }
                (analytics as FirebaseEventLogger).logInteraction(bookingCalendarEvent)

                // orEmpty gives an empty title when no details or name are loaded.
                val restaurantName =
                        bookingDetailsState.value?.restaurantInfo?.restaurantName.orEmpty()
                // The reservation time must match yyyy-MM-dd'T'HH:mm:ss'Z' for
                // DateUtils.parseToMillis; with no loaded time the start falls back to 0L. Four
                // hours is 14,400,000 ms, so a start of T gives an end of T + 14,400,000, and a
                // missing time gives an entry from 0 to 14,400,000.
                val mealTime =
                        bookingDetailsState.value?.reservationDateTime?.let { dateString ->
                            DateUtils.parseToMillis(dateString, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                        }
                                ?: 0L
                // The calendar entry spans four hours from the reservation time.
                val bookingCalendarEventInfo =
                        BookingCalendarEventInfo(
                                restaurantName,
                                mealTime,
                                mealTime + 4 * 60 * 60 * 1_000,
                        )
                // setValue, unlike postValue, must run on the main thread, so this action must be
                // sent from there.
                addToCalendarEvent.setValue(bookingCalendarEventInfo)
            }
            // Logs two events: the edit tap as an interaction and the edit-selection screen as a
            // screen view.
            BookingDetailsEvent.EDIT_BOOKING -> {
                val editBookingEvent =
                        ShopEvent(
                                "sa-fo-booking-management-1.3",
                                "foods",
                                "booking_management",
                                x_2.h(this) ?: "",
                                "edit_booking",
                                "booking_details",
                        )
                                .apply {
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                            ?: "")
                                    classification = c_2.i(bookingDetailsState.value?.section ?: "")
                                    bookingDetailsState
                                            .value
                                            ?.reservationDateTime
                                            ?.let { describeMealFromDate(it) }
                                            ?.let { detailing = it }
                                }
                // The cast logger is kept so both edit events go through the same instance.
                val eventLogger = analytics as FirebaseEventLogger
                eventLogger.logInteraction(editBookingEvent)

                // A screen-view event carries no booking name, classification or detailing.
                val editBookingViewEvent =
                        ShopEvent(
                                "sa-fo-booking-management-3.1",
                                "foods",
                                "booking_management",
                                "edit_selection_booking",
                        )
                eventLogger.logScreenView(editBookingViewEvent)
            }
            // Analytics only; opening the menu is left to the caller.
            BookingDetailsEvent.CHECK_MENU -> {
                val checkMenuEvent =
                        ShopEvent(
                                "sa-fo-booking-management-1.3",
                                "foods",
                                "booking_management",
                                x_2.h(this) ?: "",
                                "check_the_menu",
                                "booking_details",
                        )
                                .apply {
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                                    ?: "")
                                    classification = c_2.i(bookingDetailsState.value?.section ?: "")
                                    bookingDetailsState
                                            .value
                                            ?.reservationDateTime
                                            ?.let { describeMealFromDate(it) }
                                            ?.let { detailing = it }
                                }
                (analytics as FirebaseEventLogger).logInteraction(checkMenuEvent)
            }
            // Only a screen view with fixed identifiers, so it logs the same way whether or not
            // details are loaded.
            BookingDetailsEvent.CANCEL_BOOKING_VIEW -> {
                val cancelBookingViewEvent =
                        ShopEvent(
                                "sa-fo-booking-management-5.1",
                                "foods",
                                "booking_management",
                                "cancel_booking",
                        )
                (analytics as FirebaseEventLogger).logScreenView(cancelBookingViewEvent)
            }
            // Sets the name only; classification and detailing stay unset for this event, as for
            // CALL_US.
            BookingDetailsEvent.RESTAURANT_LOCATION -> {
                val restaurantLocationEvent =
                        ShopEvent(
                                "sa-fo-booking-management-1.4",
                                "foods",
                                "booking_management",
                                x_2.h(this) ?: "",
                                "restaurant_location",
                                "booking_details",
                        )
                                .apply {
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                                    ?: "")
                                }
                (analytics as FirebaseEventLogger).logInteraction(restaurantLocationEvent)
            }
            // Analytics only, with the restaurant name as the sole booking field.
            BookingDetailsEvent.CALL_US -> {
                val callUsEvent =
                        ShopEvent(
                                "sa-fo-booking-management-1.3",
                                "foods",
                                "booking_management",
                                x_2.h(this) ?: "",
                                "call_us",
                                "booking_details",
                        )
                                .apply {
                                    name = c_2.i(bookingDetailsState.value?.restaurantInfo?.restaurantName
                                                    ?: "")
                                }
                (analytics as FirebaseEventLogger).logInteraction(callUsEvent)
            }
            // Refetches with the id from the last SCREEN_OPENED; with no id it posts the same
            // login-required event as CANCEL_BOOKING.
            BookingDetailsEvent.RETRY -> {
                val fetchAction = BookingDetailsActionHandler(this, 1)
                val bookingId = bookingIdState.value
                if (bookingId != null) {
                    fetchAction.invoke(bookingId)
                } else {
                    x_2.l(this, null)
                    loginRequiredEvent.postValue(AuthenticationError())
                }
            }
            // Fresh holders drop the old values, so observers must subscribe to the new instances;
            // bookingIdState is kept. With bookingDetailsState emptied, the next SCREEN_OPENED
            // always refetches.
            BookingDetailsEvent.CLEAR_EVENTS -> {
                bookingUpdatedEvent = SingleLiveEvent()
                addToCalendarEvent = SingleLiveEvent()
                bookingDetailsState = MutableLiveData()
            }
            // Logs the screen view every time, but fetches only when the check below asks for it.
            BookingDetailsEvent.SCREEN_OPENED -> {
                val viewEvent =
                        ShopEvent(
                                "sa-fo-booking-management-1.1",
                                "foods",
                                "booking_management",
                                "booking_details",
                        )
                (analytics as FirebaseEventLogger).logScreenView(viewEvent)

                // The id comes from the router bundle, not from bookingIdState, so a new bundle
                // value takes effect here.
                val bookingId = foodsRouterSession.getStringValue("bookingId")
                val bookingUpdated = foodsRouterSession.bundle.getBoolean("FLOW_BOOKING_UPDATED")
                // Refetch when nothing is loaded, the loaded reservation differs from the bundle's
                // id, or an edit was flagged. For example, loaded A with bundle A and flag false
                // skips the fetch; bundle B, or flag true, fetches.
                if (bookingDetailsState.value?.reservationId == null ||
                                bookingId != bookingDetailsState.value?.reservationId || bookingUpdated
                ) {
                    // orEmpty makes the stored value a non-null string, so a missing bundle id is
                    // fetched as an empty id rather than reaching the login-required path.
                    bookingIdState.setValue(bookingId.orEmpty())
                    val fetchAction = BookingDetailsActionHandler(this, 1)
                    val currentBookingId = bookingIdState.value
                    if (currentBookingId != null) {
                        fetchAction.invoke(currentBookingId)
                    } else {
                        x_2.l(this, null)
                        loginRequiredEvent.postValue(AuthenticationError())
                    }
                }
            }
            // Logged through logErrorScenario with a numeric last argument, as the edit-success
            // event is; no state changes.
            BookingDetailsEvent.ERROR_VIEW -> {
                val errorEvent =
                        ShopEvent(
                                "sa-fo-booking-management-6.1",
                                "something_went_wrong",
                                "booking_details",
                                3,
                        )
                (analytics as FirebaseEventLogger).logErrorScenario(errorEvent)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Where a cancellation stands, for the canceling sheet. */
    val budgetResult = MutableLiveData<BookingCancelingEvent>()

    // What the requests reach the view model by.
    internal val dispatcher: CoroutineContext get() = coroutineContext
    /**
     * Exposes the same holder as bookingDetailsState at the time of each read, so it follows a
     * replacement made by CLEAR_EVENTS.
     */
    internal val booking: MutableLiveData<BookingDetails> get() = bookingDetailsState
    internal val bookingDetailsUseCase: FetchNetworkResultUseCase get() = fetchBookingDetailsUseCase

    /**
     * Forwards unchanged to onBookingDetailsLoadedLoadedHandler, so calls through either name
     * post, store and log the same way.
     */
    internal fun onBookingDetailsLoaded(bookingDetailsVO: BookingDetailsVO) = onBookingDetailsLoadedLoadedHandler(bookingDetailsVO)
}
