/*
 * Retrieve state carrying the loaded TicketDetails. Its toString labels it Success(data=...).
 */
package ticketdetails

import br.com.pelsavio.features.entity.TicketDetails
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel

data class TicketDetailsSuccessState(val data: TicketDetails) :
    TicketDetailsViewModel.TicketDetailsRetrieveState {
    override fun toString(): String = "Success(data=$data)"
}
