package app.eventdetail

import br.com.pelsavio.data.exception.Failure

/**
 * Failure state with the given exception.
 */
data class ErrorState(
    val exception: Failure,
) : EventDetailState {
    /**
     * Prints as Error(exception=...) instead of the default ErrorState(...) text.
     */
    override fun toString(): String = "Error(exception=$exception)"
}
