/*
 * Loads one reservation by id and publishes it into the view model's state. On success it logs an
 * analytics event, replaces bookingDetails with the domain model, caches the raw reservation in
 * the session, sends up to two one-shot navigation events and marks loading as finished. On
 * failure it logs an error event carrying the failure code and posts an ErrorState. Any other
 * result changes nothing. Because fetch suspends, the action must run inside a coroutine.
 */
package app.booking.details

import app.codec.StringEncoder
import app.analytics.events.ShopEvent
import app.booking.source.BookingDetails
import app.booking.source.BookingErrorResult
import app.booking.source.OnSuccessReservationCreated
import app.errors.states.ErrorState
import app.errors.states.LoadedState
import app.meal.describeMealFromDate
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.ReservationDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadBookingDetailsAction(
    private val viewModel: ReservationDetailsViewModel,
    private val reservationId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit = with(viewModel) {

        when (val response = fetchBookingDetailsUseCase.fetch(reservationId)) {
            is ResultWrapper.Success -> {
                val reservation = response.value

                // This value is read before bookingDetails is replaced below, so the tracked
                // status reflects the details shown before this load, or null on the first load.
                val currentDetails: BookingDetails? = bookingDetails.value
                val restaurantName = reservation.restaurantInfo?.restaurantName
                ShopEvent(
                    "sa-fo-booking-management-1.2",
                    "",
                    reservationDetailsTracking.toAnalyticsStatus(currentDetails).orEmpty(),
                    4,
                ).apply {
                    // A missing name or section becomes an empty string before it is encoded.
                    setName(StringEncoder.encode(restaurantName.orEmpty()))
                    setClassification(StringEncoder.encode(reservation.section.orEmpty()))
                    // Detailing is set only when a date exists and describeMealFromDate returns a
                    // non-null value.
                    reservation.reservationDateTime?.describeMealFromDate()?.let {
                        setDetailing(it)
                    }
                    reservationDetailsTracking.analytics.logGeneric(this)
                }
                // The replacement happens only after logging, so that the event describes the
                // previous state.
                bookingDetails.value = reservation.toDomainModel()

                foodsSession.lastBookingDetails = reservation
                // A just-created reservation is announced once, then the flow marker is cleared.
                if (foodsSession.flow == "FLOW_RESERVATION_CREATED") {
                    foodsSession.flow = null
                    navigationEvent.value = OnSuccessReservationCreated.INSTANCE
                }
                // So is an edit just saved (its flag in the router's bundle), as after a cancel.
                if (args.bundle.getBoolean("FLOW_BOOKING_UPDATED")) {
                    // If both markers are set, both assignments run in this order, and the second
                    // replaces the first in navigationEvent.value.
                    args.bundle.putBoolean("FLOW_BOOKING_UPDATED", false)
                    navigationEvent.value = BookingErrorResult.INSTANCE
                }
                // Only the success branch sets LoadedState; the error branch leaves loadingState
                // as it was.
                loadingState.value = LoadedState
            }
            is ResultWrapper.Error -> {
                val errorCode = response.failure.code

                val event = ShopEvent(
                    "sa-fo-booking-management-1.5",
                    "loading_error",
                    "booking_details",
                    3,
                ).apply {
                    // A null failure code is logged as an empty error type.
                    setErrorType(errorCode.orEmpty())
                }
                reservationDetailsTracking.analytics.logErrorScenario(event)

                errorEvent.value = ErrorState()
            }
            else -> {}
        }
    }

}
