package app.eventdetail

import br.com.pelsavio.features.entity.Event

/**
 * Success state with the given data.
 */
data class SuccessState(
    val data: Event,
) : EventDetailState {
    /**
     * Prints as Success(data=...) instead of the default SuccessState(...) text.
     */
    override fun toString(): String = "Success(data=$data)"
}
