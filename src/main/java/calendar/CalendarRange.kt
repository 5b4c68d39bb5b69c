package calendar

import java.util.Calendar

/** Days chosen on a MatarazzoBaseCalendar, at the start of each day; no end while only one is chosen. */
data class CalendarRange(
    val startDate: Calendar,
    val endDate: Calendar?,
)
