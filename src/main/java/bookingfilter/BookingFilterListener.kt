package bookingfilter

/** Told what the booking filter sheet gave: a new party size and time, no free table, or nothing. */
interface BookingFilterListener {
    fun onFilterApplied(guests: Int, dateMillis: Long)

    fun onNoAvailableTables()

    fun onPartySizeChanged(partySize: Int?)

    fun onDismiss()
}
