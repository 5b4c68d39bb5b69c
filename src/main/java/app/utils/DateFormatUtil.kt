package app.utils

import app.util.time.CurrentDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers of the bag, checkout and payment screens.
 */
object DateFormatUtil {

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

    /** A remaining time as minutes and seconds: 65000 gives "01:05". */
    @JvmStatic
    fun formatMillis(millis: Long): String =
        String.format(Locale.ROOT, "%02d:%02d", millis / 60000, millis / 1000 % 60)

    /**
     * Whether a card expiry written "MM/YY" lies in a month before the current one; a card is valid
     * through its expiry month. Text that is no such date is not expired.
     */
    @JvmStatic
    fun isExpired(expiry: String, dateProvider: CurrentDate): Boolean {
        val expiryDate = runCatching {
            SimpleDateFormat("MM/yy", Locale.ROOT).apply { isLenient = false }.parse(expiry)
        }.getOrNull() ?: return false
        val expiryMonth = Calendar.getInstance().apply { time = expiryDate }
        val now = Calendar.getInstance().apply { time = dateProvider.currentDate }
        return expiryMonth.get(Calendar.YEAR) * 12 + expiryMonth.get(Calendar.MONTH) <
            now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)
    }
}
