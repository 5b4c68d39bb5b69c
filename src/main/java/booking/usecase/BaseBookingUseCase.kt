package booking.usecase

/** The base of the booking use cases (app.codec.BaseUseCase). */
typealias BaseBookingUseCase = app.codec.BaseUseCase

/** Sends a new reservation (BookingRequestUseCase). */
typealias ConfirmBookingUseCase = BookingRequestUseCase
