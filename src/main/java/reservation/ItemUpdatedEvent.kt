package reservation

/** What the reservation details screen tells its view model (app.booking.source.ReservationActionType). */
typealias ItemUpdatedEvent = app.booking.source.ReservationActionType
