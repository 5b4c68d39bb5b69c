/*
 * Uploads a scanned ticket number inside a coroutine and turns the use case's result into the view
 * model's upload state. A success publishes the returned ticket info, and an error publishes a
 * fixed error value.
 */
package app.parking.scanner

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.parking.ui.scanner.TicketScannerViewModel
import kotlinx.coroutines.CoroutineScope

class TicketUploadCoroutine(
        private val model: TicketScannerViewModel,
        private val ticketNumber: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultWrapper = model.uploadBarcodeUseCase.uploadTicket(ticketNumber)
        // These are two separate type checks, so a result that is neither Success nor Error leaves
        // the state unchanged.
        if (resultWrapper is ResultWrapper.Success) {
            // The success state wraps the value returned by the use case, which the equals of
            // UploadRequestSuccess compares by ticket info.
            model.mutableState.value = UploadRequestSuccess(resultWrapper.value)
        }
        if (resultWrapper is ResultWrapper.Error) {
            resultWrapper.failure
            // The error state is a single shared value, so it carries no detail about the failure.
            model.mutableState.value = UploadRequestError
        }
    }
}
