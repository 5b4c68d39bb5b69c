/*
 * Lets package tickets refer to app.ticket.TicketNavigator by a local name.
 */
package tickets

typealias TicketNavigator = app.ticket.TicketNavigator
