package app.screenstate

import br.com.pelsavio.data.exception.Failure

data class FilterError(val exception: Failure) : FilterLoadState {
    /**
     * Prints as Error(...) instead of the class name, like the other error states.
     */
    override fun toString(): String = "Error(exception=$exception)"
}
