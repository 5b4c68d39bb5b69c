package app.meal

/** describeMealFromDate on the date-time text itself. */
fun String.describeMealFromDate(): String? = describeMealFromDate(this)
