/*
 * Confirms one booking by passing its key and info to the view model's confirm use case. On
 * success it stores the reservation in the shared session and posts navigation to the success
 * screen. Any failure goes to the view model's failure handler.
 */
package app.booking.review

import br.com.pelsavio.R
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import br.com.pelsavio.foods.restaurants.detail.booking.review.viewmodel.BookingReviewViewModel
import app.events.actions.NavigateAction

class SubmitBookingCoroutine(
    private val viewModel: BookingReviewViewModel,
    private val bookingKey: String,
    private val bookingInfo: BookingInfoDTO
) {
    suspend operator fun invoke() {
    val vm = viewModel
    val result = vm.confirmBookingUseCase.execute(bookingKey to bookingInfo)

    if (result is ResultWrapper.Success) {
        val reservationId = result.value.reservationId
        // A success without a reservation id is treated as an unknown failure, so the session is
        // not left with only half a reservation.
        if (reservationId != null) {
            vm.foodsSession.reservationId = reservationId
            vm.foodsSession.reservationNumber = result.value.reservationNumber
            vm.navigationEvents.postValue(
                NavigateAction(R.id.action_review_to_success, null)
            )
        } else {
            vm.handleFailure(Failure.UnknownError())
        }
    }

    if (result is ResultWrapper.Error) {
        vm.handleFailure(result.failure)
    }
}
}
