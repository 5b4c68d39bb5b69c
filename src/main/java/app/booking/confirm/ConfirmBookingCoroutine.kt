/*
 * Sets the status to Loading, takes the restaurant id from the session and sends it with the
 * booking to the confirm use case. On success it stores the new reservation in the session and
 * emits BookingConfirmed. Any failure goes to handleFailure.
 */
package app.booking.confirm

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.ConfirmBookingViewModel
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import app.booking.ConfirmBookingEvent

suspend fun ConfirmBookingViewModel.confirmBookingCoroutine(bookingInfo: BookingInfoDTO) {
    mutableStatus.value = ConfirmBookingEvent.Status.Loading
    val restaurantId = foodsSession.restaurant?.id
    // With no restaurant in the session, the use case is never called and a generic failure is
    // reported.
    if (restaurantId == null) {
        handleFailure(Failure.GenericError())
        return
    }

    when (val result = confirmBookingUseCase.execute(Pair(restaurantId, bookingInfo))) {
        is ResultWrapper.Success -> {
            val response = result.value
            // The session fields are written before BookingConfirmed is emitted, so anything
            // reacting to that status can read them.
            foodsSession.flow = "FLOW_RESERVATION_CREATED"
            foodsSession.reservationId = response.reservationId
            foodsSession.reservationNumber = response.reservationNumber

            mutableStatus.value = ConfirmBookingEvent.Status.BookingConfirmed
        }

        is ResultWrapper.Error -> handleFailure(result.failure)
    }
}
