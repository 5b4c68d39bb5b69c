/*
 * Wraps a booking table time string as a SeatsEvent with value equality: two instances are equal,
 * and hash alike, exactly when their time strings match.
 */
package app.booking.requests

class SetBookingTableTimeAction(val time: String) : SeatsEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetBookingTableTimeAction) return false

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
