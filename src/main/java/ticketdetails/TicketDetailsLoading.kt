package ticketdetails

import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel

/**
 * The order's tickets are loading: only the spinner shows.
 */
object TicketDetailsLoading : TicketDetailsViewModel.TicketDetailsRetrieveState

typealias TicketDetailsLoadingState = TicketDetailsLoading
