package app.booking2

import androidx.annotation.StringRes

data class BookingCalendarEventInfo(
    @param:StringRes val titleRes: Int = 2131952508,
    val titleArg: String,
    @param:StringRes val description: Int = 2131952507,
    val startTime: Long,
    val endTime: Long
) {
    /** A calendar entry for a booking at [eventTitle] (the restaurant) from [startTime] to [endTime]. */
    constructor(eventTitle: String, startTime: Long, endTime: Long) : this(titleArg = eventTitle, startTime = startTime, endTime = endTime)

    // The restaurant under the names the screens read it by.
    val title: String get() = titleArg
    val restaurantId: String get() = titleArg
}
