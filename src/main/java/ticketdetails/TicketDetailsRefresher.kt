/*
 * Offers the activity's ticket-details fetch as a no-argument callback, so invoking it reloads the
 * details.
 */
package ticketdetails

import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity

class TicketDetailsRefresher(private val receiver: TicketDetailsActivity) : () -> Unit {
    override fun invoke() {
        receiver.getTicketDetails()
    }
}
