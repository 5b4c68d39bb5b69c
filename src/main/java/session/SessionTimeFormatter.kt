/*
 * Formats session start dates for display in the locale from LanguageManager. It produces a time
 * summary for a list of sessions, a month-and-day range from the first to the last session, and
 * one session's lower-case 12-hour time. Start dates are split on "T" into date and time text and
 * are parsed to milliseconds through DateFormatUtil.
 */
package session

import util.DateFormatUtil
import language.LanguageManager
import android.content.Context
import br.com.pelsavio.R
import br.com.pelsavio.features.entity.Session
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SessionTimeFormatter(private val languageManager: LanguageManager) : EventFormatter {

    /**
     * One session gives its own time, and an empty list gives "". When several sessions share one
     * time part, that time is shown; differing times give
     * R.string.onboarding_question_multiple_genders.
     */
    override fun formatSessionsSummary(context: Context, sessions: List<Session>): String {
        return when {
            sessions.size == 1 -> formatTime(sessions.first())
            sessions.size > 1 -> {
                // Sessions are compared only by the text after the first "T", and a start date
                // without "T" counts as time "". For example, starts ending in T20:00 on two
                // different days both yield "20:00" and leave one entry.
                val uniqueTimes = sessions.distinctBy { it.startDate.split("T").let { time -> if (1 < time.size) time[1] else "" } }
                if (uniqueTimes.size != 1) {
                    context.getString(R.string.onboarding_question_multiple_genders)
                } else if (uniqueTimes.first().startDate.contains("T")) {
                    formatTime(uniqueTimes.first())
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    /**
     * The list must be non-empty, because first() throws on an empty list. The range runs from the
     * first element to the last in the caller's order.
     */
    override fun formatDateRange(context: Context, sessions: List<Session>): String {
        val locale = languageManager.getLocale()
        val calendarStart = Calendar.getInstance().apply { timeInMillis = DateFormatUtil.parseToMillis(sessions.first().startDate) }
        val calendarEnd = Calendar.getInstance().apply { timeInMillis = DateFormatUtil.parseToMillis(sessions.last().startDate) }

        // Only the month number is compared, not the year, so the same month in two different
        // years also takes this branch.
        return if (calendarStart.get(Calendar.MONTH) == calendarEnd.get(Calendar.MONTH)) {
            val currentMonthStart = DateFormatUtil.getDateFormat("MMMM", locale).format(calendarStart.time).capitalizeFirst()
            val currentMonthEnd = DateFormatUtil.getDateFormat("MMMM", locale).format(calendarEnd.time).capitalizeFirst()
            val startDay = calendarStart.get(Calendar.DAY_OF_MONTH)
            val endDay = calendarEnd.get(Calendar.DAY_OF_MONTH)
            val year = calendarStart.get(Calendar.YEAR)

            // When the month and day match, only the start is shown without a year, for example
            // "May 3" in English.
            if (startDay == endDay) {
                DateFormatUtil.getDateFormat("MMMM d", locale).format(calendarStart.time).capitalizeFirst()
            } else {
                "${currentMonthStart.abbreviateMonth()} $startDay - ${currentMonthEnd.abbreviateMonth()} $endDay, $year"
            }
        } else {
            val currentMonthStart = DateFormatUtil.getDateFormat("MMMM", locale).format(calendarStart.time).capitalizeFirst()
            val currentMonthEnd = DateFormatUtil.getDateFormat("MMMM", locale).format(calendarEnd.time).capitalizeFirst()
            val startDay = calendarStart.get(Calendar.DAY_OF_MONTH)
            val endDay = calendarEnd.get(Calendar.DAY_OF_MONTH)
            val year = calendarStart.get(Calendar.YEAR)

            "${currentMonthStart.abbreviateMonth()} $startDay - ${currentMonthEnd.abbreviateMonth()} $endDay, $year"
        }
    }

    override fun formatTime(session: Session): String {
        val locale = languageManager.getLocale()
        // The default device time zone is passed here, while formatDateRange calls parseToMillis
        // without it.
        val date = DateFormatUtil.parseToMillis(session.startDate, timeZoneOffset = TimeZone.getDefault())
        // The text is lower-cased with Locale.ROOT, so "8:05 PM" becomes "8:05 pm".
        return DateFormatUtil.getDateFormat("h:mm a", locale).format(date).lowercase(Locale.ROOT)
    }

    private companion object {
        /**
         * Names longer than four characters are cut to three letters, so "September" becomes
         * "Sep", while "June" and "May" stay whole.
         */
        fun String.abbreviateMonth(): String = if (4 < length) substring(0, 3).capitalizeFirst() else capitalizeFirst()
        fun String.capitalizeFirst(): String = replaceFirstChar { it.uppercaseChar() }
    }
}
