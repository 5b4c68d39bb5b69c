package flags

import app.feature.RemoteConfigKey

/** Whether a restaurant's booking button opens the booking filter dialog (party size, day and time). */
object BookingDialogFlag : RemoteConfigKey<Boolean> {
    override val key: String get() = "ft_foods_booking_dialog"
    override val defaultValue: Any get() = true
}

/** Whether the restaurants offer their waitlist (its status is fetched for the restaurant's screen). */
object WaitlistFlag : RemoteConfigKey<Boolean> {
    override val key: String get() = "ft_foods_waitlist"
    override val defaultValue: Any get() = true
}

/** Whether the waitlist button of a restaurant's screen is enabled. */
object LeaveWaitlistFlag : RemoteConfigKey<Boolean> {
    override val key: String get() = "ft_foods_leave_waitlist"
    override val defaultValue: Any get() = true
}
