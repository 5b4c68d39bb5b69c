package br.com.pelsavio.parking.ui.checkout

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import app.payment.state2.PaymentStateSummary
import app.parking.repo.PaymentRepository

class ParkingPayTicketViewModel(
    private val dispatcher: CoroutineScopeProvider,
    private val checkoutUseCase: PaymentRepository
) : BaseViewModel() {

    /**
     * Starts at Initial; state has the same MutableLiveData type, so callers can set values too.
     */
    private val _state = MutableLiveData(PaymentStateSummary.Initial)
    val state = _state

}
