/*
 * Holds the scanner's ScanState, which starts at Initial, and uploads a scanned ticket code by
 * launching a TicketUploadCoroutine on the injected dispatcher with this view model and the code.
 */
package br.com.pelsavio.parking.ui.scanner

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import app.parking.repo.TicketScannerRepository
import scanner.ScanState
import app.parking.scanner.TicketUploadCoroutine

class TicketScannerViewModel(
    private val dispatcher: CoroutineScopeProvider,
    internal val uploadBarcodeUseCase: TicketScannerRepository
) : BaseViewModel() {

    internal val mutableState = MutableLiveData<ScanState>(ScanState.Initial)
    val state = mutableState

    /** Registers the scanned ticket code with the car park. */
    fun uploadTicket(ticketNumber: String) = launch(dispatcher, TicketUploadCoroutine(this, ticketNumber))
}
