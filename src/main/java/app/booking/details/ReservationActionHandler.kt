/*
 * Handles the same two actions for ReservationDetailsViewModel: type 0 cancels the reservation,
 * and any other type loads it. Cancelling sets cancellationState around the request, then
 * publishes navigation events, the converted domain model and the raw details stored in
 * sessionPreferences. Loading only resets loadingState and leaves the rest to fetchBookingDetails
 * inside the coroutine.
 */
package app.booking.details

import androidx.lifecycle.viewModelScope
import app.booking.source.BookingCanceledResult
import app.booking.source.BookingErrorResult
import app.booking.source.BookingLoadErrorResult
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel.ReservationDetailsViewModel
import cancelstate.BookingCancelingConfirmed
import cancelstate.BookingCancelingDismissed
import kotlinx.coroutines.launch
import app.errors.states.IdleState

internal class ReservationActionHandler(
    private val viewModel: ReservationDetailsViewModel,
    private val type: Int,
) : (String) -> Unit {

    override fun invoke(reservationId: String) {
        when (type) {
            // Cancel the booking
            0 -> {
                viewModel.cancellationState.postValue(BookingCancelingConfirmed)
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    val result = viewModel.cancelBookingUseCase.fetchRestaurant(reservationId)
                    // Posted as soon as the use case returns, before the result is checked, so the
                    // canceling state clears on every outcome.
                    viewModel.cancellationState.postValue(BookingCancelingDismissed)
                    if (result is ResultWrapper.Success) {
                        val bookingDetailsVO = result.value as BookingDetailsVO
                        // Assigned directly, unlike the other navigationEvent updates, which are
                        // posted.
                        viewModel.navigationEvent.value = BookingCanceledResult.INSTANCE
                        viewModel.bookingDetails.postValue(bookingDetailsVO.toDomainModel())
                        viewModel.sessionPreferences.bookingContainer = bookingDetailsVO
                        val args = viewModel.args
                        // FLOW_BOOKING_UPDATED is a one-shot flag in the args bundle; it is
                        // cleared before BookingErrorResult is posted, so a later successful
                        // cancel with the same args skips this step, and a missing key reads as
                        // false.
                        if (args.bundle.getBoolean("FLOW_BOOKING_UPDATED")) {
                            args.bundle.putBoolean("FLOW_BOOKING_UPDATED", false)
                            viewModel.navigationEvent.postValue(BookingErrorResult.INSTANCE)
                        }
                    }
                    if (result is ResultWrapper.Error) {
                        // On failure only a navigation event is posted; bookingDetails and the
                        // stored container keep their earlier values.
                        viewModel.navigationEvent.postValue(BookingLoadErrorResult.INSTANCE)
                    }
                }
            }

            // Load the booking details
            else -> {
                // Only the idle state is set here; any later loading state is left to
                // fetchBookingDetails.
                viewModel.loadingState.postValue(IdleState)
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.fetchBookingDetails(reservationId)
                }
            }
        }
    }
}
