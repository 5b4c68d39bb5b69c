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

    /** The same format, under the name the event summary calls it. */
    @JvmStatic
    fun getFormat(pattern: String, locale: Locale): SimpleDateFormat = getDateFormat(pattern, locale)

    /** A day of the month as an English ordinal: 1st, 2nd, 3rd, 4th, 11th, 22nd. */
    @JvmStatic
    fun formatDay(day: Int): String = day.toString() + when {
        day % 100 in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }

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

    /**
     * A formatter for [pattern]. A pattern ending in the literal 'Z' reads the backend's UTC times,
     * so it works in UTC; any other works in the device's time zone.
     */
    @JvmStatic
    fun formatFor(pattern: String, locale: Locale): SimpleDateFormat =
        SimpleDateFormat(pattern, locale).apply {
            if (pattern.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC")
        }

    @JvmStatic
    fun createDateFormat(pattern: String, locale: Locale): SimpleDateFormat = formatFor(pattern, locale)

    /** [value] written in [fromPattern] rewritten in [toPattern]: "31/12/1990" to "1990-12-31". */
    @JvmStatic
    fun formatDate(value: String, fromPattern: String, toPattern: String, locale: Locale): String =
        formatFor(toPattern, locale).format(formatFor(fromPattern, locale).parse(value)!!)

    /** [text] with its first letter in upper case, as a weekday or month name heads a date. */
    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /** A remaining time as minutes and seconds: 65000 gives "01:05". */
    @JvmStatic
    fun formatMillis(millis: Long): String =
        String.format(Locale.ROOT, "%02d:%02d", millis / 60000, millis / 1000 % 60)
}
