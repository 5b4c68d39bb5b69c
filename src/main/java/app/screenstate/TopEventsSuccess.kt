package app.screenstate

import br.com.pelsavio.culture.entity.EventCMS

data class TopEventsSuccess(val data: List<EventCMS>) : CommunityEvent {
    /**
     * Prints as Success(...), so every success state logs under the same label.
     */
    override fun toString(): String = "Success(data=$data)"
}
