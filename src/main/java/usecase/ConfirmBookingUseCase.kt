package usecase

/** Sends a new reservation (booking.usecase.BookingRequestUseCase). */
typealias ConfirmBookingUseCase = booking.usecase.BookingRequestUseCase
