package util

import app.util.time.CurrentDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Date formats and parsing shared by the screens: backend dates are ISO 8601
 * ("2026-12-22T19:30:00Z"), card expiries "MM/yy".
 */
object DateFormatUtil {

    @JvmStatic
    fun getDateFormat(pattern: String, locale: Locale): SimpleDateFormat = SimpleDateFormat(pattern, locale)

    /** An ISO 8601 date-time as its UTC day, "dd/MM/yyyy"; a date that does not parse gives 01/01/1970. */
    @JvmStatic
    fun formatDate(date: String): String =
        getDateFormat("dd/MM/yyyy", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(parseToMillis(date))

    /**
     * Milliseconds of an ISO 8601 date-time, read in [timeZoneOffset] (UTC unless given); a date
     * that does not parse gives 0.
     */
    @JvmStatic
    fun parseToMillis(date: String, timeZoneOffset: TimeZone = TimeZone.getTimeZone("UTC")): Long =
        runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply { timeZone = timeZoneOffset }
                .parse(date.take(19))!!.time
        }.getOrDefault(0L)

    /**
     * Whether a card expiring at [monthYear] ("MM/yy" or "MM/yyyy") has expired: it is valid to the
     * end of that month.
     */
    @JvmStatic
    fun isExpired(monthYear: String, dateProvider: CurrentDate): Boolean {
        val (month, year) = monthYear.split('/').map { it.trim().toIntOrNull() ?: return false }
            .let { if (it.size == 2) it else return false }
        val firstDayAfter = Calendar.getInstance().apply {
            clear()
            set(if (year < 100) 2000 + year else year, month - 1, 1)
            add(Calendar.MONTH, 1)
        }
        return !dateProvider.currentDate.before(firstDayAfter.time)
    }
}
