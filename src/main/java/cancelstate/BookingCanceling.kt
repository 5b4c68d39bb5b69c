package cancelstate

/** Where a cancellation stands (app.booking.canceling). */
typealias BookingCancelingConfirmed = app.booking.canceling.BookingCancelingConfirmed
typealias BookingCancelingDismissed = app.booking.canceling.BookingCancelingDismissed
