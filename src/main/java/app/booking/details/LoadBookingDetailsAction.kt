package app.booking.details

import androidx.camera.core.StringEncoder
import app.analytics.events.ShopEvent
import app.booking.source.BookingDetails
import app.booking.source.OnSuccessReservationCreated
import app.errors.states.ErrorState
import app.errors.states.LoadedState
import app.meal.describeMealFromDate
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.ReservationDetailsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one reservation, logs an analytics event, then publishes the result to the view model's
 * state holders.
 */
class LoadBookingDetailsAction(
    private val viewModel: ReservationDetailsViewModel,
    private val reservationId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit = with(viewModel) {

        when (val response = fetchBookingDetailsUseCase.fetch(reservationId)) {
            is ResultWrapper.Success -> {
                val reservation = response.value

                // Read before bookingDetails is replaced below, so the event reports the
                // previously shown details (null on first load).
                val currentDetails: BookingDetails? = bookingDetails.value
                val restaurantName = reservation.restaurantInfo?.restaurantName
                ShopEvent(
                    screenName = "sa-fo-booking-management-1.2",
                    status = "",
                    eventAction = reservationDetailsTracking.toAnalyticsStatus(currentDetails).orEmpty(),
                ).apply {
                    // Null name or section is sent as an empty string rather than skipped.
                    name = StringEncoder.encode(restaurantName.orEmpty())
                    classification = StringEncoder.encode(reservation.section.orEmpty())
                    // detailing stays unset when there is no date or it yields no meal
                    // description.
                    reservation.reservationDateTime?.describeMealFromDate()?.let {
                        detailing = it
                    }
                    reservationDetailsTracking.analytics.logGeneric(this)
                }
                bookingDetails.value = reservation.toDomainModel()

                foodsSession.lastBookingDetails = reservation
                // A just-created reservation is announced once, then the flow marker is cleared.
                if (foodsSession.flow == "FLOW_RESERVATION_CREATED") {
                    foodsSession.flow = null
                    navigationEvent.value = OnSuccessReservationCreated
                }
                // Set last, after details and any navigation event are already published.
                loadingState.value = LoadedState
            }
            is ResultWrapper.Error -> {
                val errorCode = response.failure.code

                val event = ShopEvent(
                    screenName = "sa-fo-booking-management-1.5",
                    status = "loading_error",
                    eventAction = "booking_details",
                ).apply {
                    // A null error code is logged as an empty string.
                    errorType = errorCode.orEmpty()
                }
                reservationDetailsTracking.analytics.logErrorScenario(event)

                errorEvent.value = ErrorState()
            }
            else -> {}
        }
    }

}
