/*
 * Makes the same addEvent call as TicketDetailsTrackAction, but as a Boolean callback. The checked
 * and unchecked states send the same name, ids and address.
 */
package ticketdetails

import br.com.pelsavio.features.entity.TicketDetailsEvent
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity

class TicketDetailsTrackToggle(
    private val activity: TicketDetailsActivity,
    private val event: TicketDetailsEvent,
    private val firstId: Long,
    private val secondId: Long
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.addEvent.addEvent(
            event.name,
            firstId,
            event.address,
            secondId
        )
    }
}
