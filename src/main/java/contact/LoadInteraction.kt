package contact

/** The booking confirmation asks for its booking and the user's data ([BookingInteraction.Start]). */
val LoadInteraction: BookingInteraction get() = BookingInteraction.Start
