/*
 * Wraps a checkout Failure with code "422" as the FieldValidationEvent published on checkoutState.
 * Equality and hash depend only on that failure.
 */
package app.ticket.selection

import br.com.pelsavio.data.exception.Failure

class TicketUnavailableState(val failure: Failure) : FieldValidationEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketUnavailableState) return false
        if (failure != other.failure) return false
        return true
    }

    override fun hashCode(): Int {
        return failure.hashCode()
    }

    override fun toString(): String {
        return "TicketUnavailable(exception=$failure)"
    }
}
