/*
 * Holds the payment sheet's state and starts the payment order: payTicket marks the state as
 * loading at once and hands the rest to a SubmitPlateCoroutine, given this view model, on the
 * injected dispatcher.
 */
package br.com.pelsavio.parking.ui.checkout

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import app.payment.state2.PaymentState
import app.payment.state2.PaymentStateLoading
import app.payment.state2.PaymentStateSummary
import app.payment.state2.SubmitPlateCoroutine
import app.parking.repo.PaymentRepository

class ParkingPayTicketViewModel(
    private val dispatcher: CoroutineScopeProvider,
    internal val checkoutUseCase: PaymentRepository
) : BaseViewModel() {

    /**
     * Starts at the initial summary, so a new observer first renders the ticket summary.
     */
    internal val mutableState = MutableLiveData<PaymentState>(PaymentStateSummary.Initial)
    val state = mutableState

    /** Creates the payment order of the ticket of the car with [carPlate]. */
    fun payTicket(carPlate: String) {
        mutableState.value = PaymentStateLoading
        launch(dispatcher) { SubmitPlateCoroutine(this@ParkingPayTicketViewModel, carPlate).submit() }
    }

}
