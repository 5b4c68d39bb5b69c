/*
 * Opens the calendar app's new-event screen through an ACTION_INSERT intent, prefilled with a
 * title, epoch-millisecond start and end times and an optional description; the user saves the
 * event there.
 */
package app.calendar

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

class CalendarEventInserter(
    val context: Context
) {

    fun addEvent(
        title: String,
        startTimeMillis: Long,
        details: String?,
        endTimeMillis: Long,
    ) {
        val calendarIntent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTimeMillis)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMillis)
            if (details != null) {
                putExtra(CalendarContract.Events.DESCRIPTION, details)
            }
            // Required when the context is not an Activity, such as an application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try{
            context.startActivity(calendarIntent, null)
        } catch (e: Exception) {
            // Failures to open the calendar are ignored
        }
    }

}
