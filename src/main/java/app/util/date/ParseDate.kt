package app.util.date

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The instant this text names, in milliseconds since the epoch, read with [pattern]. The backend
 * writes its times in UTC (the 'Z' of its ISO form), so they are read in UTC.
 */
fun String.parseDate(pattern: String, locale: Locale): Long =
    SimpleDateFormat(pattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)!!.time
