package selection

/**
 * The screen whose ticket rows a SelectionAdapter lists: the tickets step of the event ticket
 * selection.
 */
interface TicketSelectionCallback

typealias TicketSelectionListener = TicketSelectionCallback
