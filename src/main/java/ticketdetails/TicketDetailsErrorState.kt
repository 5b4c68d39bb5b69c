/*
 * Retrieve state carrying the Failure from a ticket-details load. Its toString prints it as
 * Error(exception=...) instead of the data class default.
 */
package ticketdetails

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel

internal data class TicketDetailsErrorState(val exception: Failure) :
    TicketDetailsViewModel.TicketDetailsRetrieveState {
    override fun toString(): String = "Error(exception=$exception)"
}
