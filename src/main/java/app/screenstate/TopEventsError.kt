package app.screenstate

import br.com.pelsavio.data.exception.Failure

data class TopEventsError(val exception: Failure) : CommunityEvent {
    /** The failure (the name the event page reads). */
    val failure: Failure get() = exception

    /**
     * Prints as Error(...) instead of the class name, like the other error states.
     */
    override fun toString(): String = "Error(exception=$exception)"
}
