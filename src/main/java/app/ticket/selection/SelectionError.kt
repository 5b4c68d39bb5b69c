/*
 * Wraps a checkout Failure whose code is not "422" as the FieldValidationEvent published on
 * checkoutState. Equality and hash depend only on that failure.
 */
package app.ticket.selection

import br.com.pelsavio.data.exception.Failure

class SelectionError(val failure: Failure) : FieldValidationEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionError) return false
        if (failure != other.failure) return false
        return true
    }

    override fun hashCode(): Int {
        return failure.hashCode()
    }

    override fun toString(): String {
        return "Error(exception=$failure)"
    }
}
