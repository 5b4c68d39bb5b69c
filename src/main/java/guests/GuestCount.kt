package guests

/** A party size as the confirmation screen shows it. */
fun Int.toGuestCount(): Int = this
