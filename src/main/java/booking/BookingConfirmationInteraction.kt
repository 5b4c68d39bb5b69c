package booking

/** What the booking confirmation screen tells its view model. */
enum class BookingConfirmationInteraction {
    SCREEN_VIEW,
    ADD_TO_CALENDAR,
    GO_TO_AGENDA,
}

/** What the booking details screen tells its view model (app.booking.source). */
typealias BookingDetailsAction = app.booking.source.BookingDetailsAction
