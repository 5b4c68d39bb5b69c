/*
 * Captures an event and two ids, so that a no-argument call passes the event's name, the first id,
 * the address and the second id, in that order, to the activity's addEvent.
 */
package ticketdetails

import br.com.pelsavio.features.entity.TicketDetailsEvent
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity

class TicketDetailsTrackAction(
    private val activity: TicketDetailsActivity,
    private val event: TicketDetailsEvent,
    private val firstId: Long,
    private val secondId: Long
) : () -> Unit {
    override fun invoke() {
        activity.addEvent.addEvent(
            event.name,
            firstId,
            event.address,
            secondId
        )
    }
}
