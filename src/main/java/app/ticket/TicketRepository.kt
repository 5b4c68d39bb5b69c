package app.ticket

/** The tickets of an event order, as the ticket details screen loads them. */
typealias TicketRepository = business.TicketDetailsBusiness
