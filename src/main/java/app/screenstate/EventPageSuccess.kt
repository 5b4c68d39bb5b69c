package app.screenstate

import br.com.pelsavio.culture.entity.EventCMS

data class EventPageSuccess(val data: List<EventCMS>) : ContentState {
    /** The events (the name the event page reads). */
    val items: List<EventCMS> get() = data

    /**
     * Prints as Success(...) instead of the class name, like the other success states.
     */
    override fun toString(): String = "Success(data=$data)"
}
