/*
 * PagingEvent holding a possibly null Failure, printed as Error(...).
 */
package app.navigation.actions2

import br.com.pelsavio.data.exception.Failure

data class ErrorState(val error: Failure?) : PagingEvent {
    override fun toString(): String = "Error(error=$error)"
}
