package booking

/** Sends a new reservation (booking.usecase.BookingRequestUseCase). */
typealias BookingUseCase = booking.usecase.BookingRequestUseCase
