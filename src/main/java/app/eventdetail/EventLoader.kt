/*
 * Fetches one event by id and publishes the result to the view model's state. A success becomes
 * SuccessState, an error whose code is exactly "404" becomes NotAvailableState, and any other
 * error becomes ErrorState.
 */
package app.eventdetail

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.Event
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.ui.events.EventDetailViewModel

class EventLoader(
    private val model: EventDetailViewModel,
    private val eventId: String,
) {
    suspend fun load() {
        val data = model.eventDetailBusiness.fetchEvents(eventId)
        if (data is ResultWrapper.Success) {
            val event = data.value as Event
            model.mutableState.value = SuccessState(event)
            // Non-guided events preset the TICKET selection, while guided tours set null so that
            // no selection is preset.
            model.sideEffects.value = if (event.guidedTour) null else EventType.TICKET
        }
        if (data is ResultWrapper.Error) {
            model.mutableState.value = data.failure.let { failure ->
                when {
                    failure.code.equals("404", ignoreCase = false) -> NotAvailableState
                    else                                           -> ErrorState(failure)
                }
            }
        }
    }
}
