/*
 * Represents a successful ticket upload that carries the returned ticket info, with equality,
 * hashing and text output based only on that field.
 */
package app.parking.scanner

import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo

class UploadRequestSuccess(val ticketInfo: ScannedTicketInfo) : UploadRequestResult() {

    override fun toString(): String {
        return "UploadRequestSuccess(ticketInfo=" + ticketInfo + ")"
    }

    override fun hashCode(): Int {
        return ticketInfo.hashCode()
    }

    /**
     * Equality needs the same class and equal ticketInfo. A TicketScanSuccess with the same info
     * is still not equal to this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UploadRequestSuccess) {
            return false
        }
        return ticketInfo == other.ticketInfo
    }
}
