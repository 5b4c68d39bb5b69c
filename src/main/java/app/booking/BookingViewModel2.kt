package app.booking

/** The ticket details' business under the name app.di5.DefinitionFactory builds it by. */
typealias BookingViewModel2 = business.TicketDetailsBusiness
