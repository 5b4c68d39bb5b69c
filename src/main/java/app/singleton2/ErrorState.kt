/*
 * Cross-sell state carrying a load failure, with value equality: two ErrorStates are equal exactly
 * when their failures are equal, and the hash code comes from the failure alone.
 */
package app.singleton2

import br.com.pelsavio.data.exception.Failure

class ErrorState(val exception: Failure) : CrossSellState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState) {
            return false
        }
        if (this.exception != other.exception) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.exception.hashCode()
    }

    override fun toString(): String {
        // Prints as Error(exception=<failure>), without the class name.
        val sbr: StringBuilder = StringBuilder().append("Error(exception=")
        sbr.append(this.exception)
        sbr.append(')')
        return sbr.toString()
    }

}
