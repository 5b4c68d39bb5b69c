package booking

/** The ticket details' business under the name app.di5.DefinitionFunction resolves it by. */
typealias BookingViewModel2 = business.TicketDetailsBusiness
