package dates

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * This date text (in [fromPattern], UTC) in [toPattern] and [locale]; the text unchanged when it
 * can't be read.
 */
fun String.fromTextDateToShortDate(fromPattern: String, toPattern: String, locale: Locale): String = try {
    val parsed = SimpleDateFormat(fromPattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)
    if (parsed == null) this else SimpleDateFormat(toPattern, locale).format(parsed)
} catch (e: Exception) {
    this
}
