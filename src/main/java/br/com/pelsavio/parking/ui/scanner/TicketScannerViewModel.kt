package br.com.pelsavio.parking.ui.scanner

import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import app.parking.repo.TicketScannerRepository
import scanner.ScanState

class TicketScannerViewModel(
    private val dispatcher: CoroutineScopeProvider,
    private val uploadBarcodeUseCase: TicketScannerRepository
) : BaseViewModel() {

    /**
     * Starts at Initial, which the activity's observer receives as soon as it becomes active.
     */
    private val _state = MutableLiveData(ScanState.Initial)
    val state = _state
}
