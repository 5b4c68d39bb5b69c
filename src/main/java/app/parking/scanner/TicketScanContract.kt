package app.parking.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import br.com.pelsavio.parking.ui.scanner.TicketScannerActivity

/**
 * Opens the ticket scanner and reads what it returns: the registered ticket, a refused camera
 * permission, a code the car park rejected, or nothing when the user closed the scanner.
 */
class TicketScanContract : ActivityResultContract<Unit, ScanResult>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, TicketScannerActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): ScanResult {
        if (resultCode != Activity.RESULT_OK || intent == null) return ScanCanceled
        if (!intent.getBooleanExtra(TicketScannerActivity.CAMERA_GRANTED, true)) return ScanRefused
        val ticket = IntentCompat.getParcelableExtra(intent, TicketScannerActivity.SCANNED_TICKET, ScannedTicketInfo::class.java)
        return ticket?.let(::TicketScanSuccess) ?: ScanInvalid
    }
}
