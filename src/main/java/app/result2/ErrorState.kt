/*
 * Holds a failure as a state, and toString prints only that failure.
 */
package app.result2

import br.com.pelsavio.data.exception.Failure

data class ErrorState(
    val exception: Failure
): AuthClient {
    override fun toString(): String = "Error(exception=$exception)"
}
