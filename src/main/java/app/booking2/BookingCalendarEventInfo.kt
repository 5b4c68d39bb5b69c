package app.booking2

import androidx.annotation.StringRes

data class BookingCalendarEventInfo(
    @param:StringRes val titleRes: Int = 2131952508,
    val titleArg: String,
    @param:StringRes val description: Int = 2131952507,
    val startTime: Long,
    val endTime: Long
)
