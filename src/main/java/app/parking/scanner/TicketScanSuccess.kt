/*
 * Represents a successful ticket scan that carries the scanned ticket info, with value semantics
 * built only on that one field.
 */
package app.parking.scanner

import br.com.pelsavio.parking.ui.scanner.ScannedTicketInfo

class TicketScanSuccess(val ticketInfo: ScannedTicketInfo) : TicketScanResult() {

    override fun toString(): String {
        return "Success(ticketInfo=" + ticketInfo + ")"
    }

    /**
     * The hash comes only from ticketInfo, which matches equals so that equal results hash the
     * same.
     */
    override fun hashCode(): Int {
        return ticketInfo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TicketScanSuccess) {
            return false
        }
        return ticketInfo == other.ticketInfo
    }
}
