package br.com.pelsavio.parking.ui.scanner

import android.app.Activity
import android.content.Intent
import app.parking.scanner.UploadRequestError
import app.parking.scanner.UploadRequestSuccess
import scanner.ScanState

/**
 * Closes the scanner once the scanned ticket is registered: with the ticket when the car park
 * accepted it, with no ticket when it did not. Initial keeps the scanner open.
 */
fun handleBarcodeUpload(activity: TicketScannerActivity, state: ScanState) {
    when (state) {
        is UploadRequestSuccess -> {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(TicketScannerActivity.SCANNED_TICKET, state.ticketInfo))
            activity.finish()
        }
        is UploadRequestError -> {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
        else -> Unit
    }
}
