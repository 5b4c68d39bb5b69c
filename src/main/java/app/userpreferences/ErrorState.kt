/*
 * Wraps a load failure as a user-preferences UI state. Equality and hash code come only from the
 * wrapped failure, so two ErrorState values with equal failures compare equal.
 */
package app.userpreferences

import br.com.pelsavio.data.exception.Failure

class ErrorState(val failure: Failure) : UserPreferencesState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState) {
            return false
        }
        if (this.failure != other.failure) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.failure.hashCode()
    }

    override fun toString(): String {
        return "TemplateError(failure=${this.failure})"
    }
}
