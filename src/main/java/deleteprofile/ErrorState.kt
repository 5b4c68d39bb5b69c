/*
 * Deletion failure state holding a non-null Failure, printed as Error(...).
 */
package deleteprofile

import br.com.pelsavio.data.exception.Failure

data class ErrorState(val exception: Failure) : DeleteState {
    override fun toString(): String = "Error(exception=$exception)"
}
