package app.screenstate

import br.com.pelsavio.culture.entity.Event

data class TopEventsSuccess(val data: List<Event>) : CommunityEvent {
    /**
     * Prints as Success(...), so every success state logs under the same label.
     */
    override fun toString(): String = "Success(data=$data)"
}
