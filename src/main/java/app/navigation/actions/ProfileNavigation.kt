package app.navigation.actions

/** The restaurant can't take bookings here (no booking dialog and no reservation page). */
object BookingUnavailableEvent : NavigationAction

/** The waitlist of the restaurant is open: its join screen. */
object JoinWaitlistState : NavigationAction

/** The user is on the waitlist: the waitlist status screen. */
object CheckWaitlistState : NavigationAction

/** The waitlist was left: booking is offered again. */
object ShowBookingEvent : NavigationAction

/** Joining the waitlist failed: the menu is offered instead. */
object ShowMenuEvent : NavigationAction

/** The waitlist status could not be read. */
object ShowWaitlistError : NavigationAction

/** The waitlist could not be left. */
object ShowLeaveWaitlistError : NavigationAction

/** The user's table is ready: the table-ready screen. */
object TableReadyState : NavigationAction
