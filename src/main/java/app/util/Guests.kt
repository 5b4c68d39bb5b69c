package app.util

/** The party size the booking filter left in the session; none chosen counts as 0. */
fun parseGuests(guests: Int?): Int = guests ?: 0
