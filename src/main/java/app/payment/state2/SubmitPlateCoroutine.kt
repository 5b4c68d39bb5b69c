/*
 * Loads the ticket through the view model's checkout use case. A Success publishes RequestSuccess
 * with the plate, and an Error publishes PaymentStateError.
 */
package app.payment.state2

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketViewModel

class SubmitPlateCoroutine(
    private val viewModel: ParkingPayTicketViewModel,
    private val carPlate: String
) {

    suspend fun submit() {
        val loader = viewModel.checkoutUseCase.loadTicket()
        if (loader is ResultWrapper.Success) {
            loader.value.let {
                val ticketCheckout: TicketCheckout = it
                viewModel.mutableState.value = RequestSuccess(carPlate)
            }
        }
        // A result that is neither Success nor Error leaves the state unchanged.
        if (loader is ResultWrapper.Error) {
            viewModel.mutableState.value = PaymentStateError
        }
    }
}
