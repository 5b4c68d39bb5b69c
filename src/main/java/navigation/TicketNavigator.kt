/*
 * Gives the navigation package a local name for app.ticket.TicketNavigator.
 */
package navigation

typealias TicketNavigator = app.ticket.TicketNavigator
