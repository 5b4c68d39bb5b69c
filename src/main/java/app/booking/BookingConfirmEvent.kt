package app.booking

/** Where sending a new reservation stands, as the confirmation screen shows it. */
interface BookingConfirmState

enum class BookingConfirmEvent : BookingConfirmState {
    Loading,
    Success,

    /** The request failed: the user may try again. */
    Error,

    /** The table or time is no longer free: the user picks another. */
    Unavailable;

    companion object {
        // The outcomes under the names the view model sets them by.
        val SUCCESS = Success
        val GENERIC_ERROR = Error
        val BUSINESS_ERROR = Unavailable
    }
}

/** The statuses under the names the reservation request sets them by. */
object ConfirmBookingEvent {
    object Status {
        val Loading = BookingConfirmEvent.Loading
        val BookingConfirmed = BookingConfirmEvent.Success
    }
}
