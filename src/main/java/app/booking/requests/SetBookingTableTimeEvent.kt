/*
 * Carries a time string as a CalendarEvent rather than a SeatsEvent; equality, hashing and the
 * text form depend on the time alone.
 */
package app.booking.requests

class SetBookingTableTimeEvent(val time: String) : CalendarEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetBookingTableTimeEvent) return false

        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        return time.hashCode()
    }

    override fun toString(): String {
        return "SetSelectedBookingTableTime(time=$time)"
    }
}
