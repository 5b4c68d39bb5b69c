package app.mapping

import app.language.LanguageManager
import java.text.SimpleDateFormat

class DateFormatHolder(
    @Suppress("UNUSED_PARAMETER")
    languageManager: LanguageManager
) {
    /**
     * These SimpleDateFormat instances are shared and not thread-safe, so use each from one thread
     * at a time.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val dateFormat = SimpleDateFormat("dd-MM-yyyy")
    val timeFormat = SimpleDateFormat("HH:mm")

    /** The day of a backend date-time ("yyyy-MM-dd HH:mm"), e.g. "15-12-2026"; blank stays blank. */
    fun formatDate(dateTime: String): String = reformat(dateTime, dateFormat)

    /** The time of a backend date-time, e.g. "09:00"; blank stays blank. */
    fun formatTime(dateTime: String): String = reformat(dateTime, timeFormat)

    private fun reformat(dateTime: String, format: SimpleDateFormat): String =
        if (dateTime.isBlank()) "" else format.format(dateTimeFormat.parse(dateTime)!!)
}
