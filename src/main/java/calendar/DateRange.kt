package calendar

/** A range of days as epoch milliseconds, as MatarazzoRangeCalendar hands it to its callers. */
data class DateRange(
    val startDateInMillis: Long,
    val endDateInMillis: Long?,
)
