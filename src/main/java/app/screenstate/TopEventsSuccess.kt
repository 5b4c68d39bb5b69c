package app.screenstate

import br.com.pelsavio.culture.entity.Event

data class TopEventsSuccess(val data: List<Event>) : CommunityEvent {
    /** The events (the name the event page reads). */
    val items: List<Event> get() = data

    /**
     * Prints as Success(...), so every success state logs under the same label.
     */
    override fun toString(): String = "Success(data=$data)"
}
