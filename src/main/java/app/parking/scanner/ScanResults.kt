package app.parking.scanner

import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo
import scanner.ScanState

/** The outcome of registering a scanned ticket with the car park. */
sealed class UploadRequestResult : ScanState()

/** The car park did not accept the scanned code. */
object UploadRequestError : UploadRequestResult() {
    override fun toString() = "UploadRequestError"
}

/** What the ticket scanner returns to the screen that opened it (TicketScanContract). */
sealed class TicketScanResult

/** The scanned code is not a ticket the car park accepts. */
object ScanInvalid : TicketScanResult() {
    override fun toString() = "ScanInvalid"
}

/** The camera permission was refused, so nothing could be scanned. */
object ScanRefused : TicketScanResult() {
    override fun toString() = "ScanRefused"
}

/** The scanner was closed before a ticket was scanned. */
object ScanCanceled : TicketScanResult() {
    override fun toString() = "ScanCanceled"
}

/** The scan result under the name the profile screen uses. */
typealias ScanResult = TicketScanResult
