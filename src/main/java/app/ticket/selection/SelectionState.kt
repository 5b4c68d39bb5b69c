package app.ticket.selection

import br.com.pelsavio.features.entity.TicketSelection

/**
 * The outcome of adding the chosen tickets to the bag: LoadingState while the order is sent, then
 * SuccessState, TicketUnavailableState (sold out, code 422) or SelectionError.
 */
interface SelectionState

typealias FieldValidationEvent = SelectionState

object LoadingState : SelectionState

object SuccessState : SelectionState

/** The amount of the ticket row at [position] was changed to [newAmount]. */
data class TicketAmountChanged(val position: Int, val newAmount: Int)

/** One chosen ticket type and how many of it, as the order takes them. */
typealias TicketList = TicketSelection
