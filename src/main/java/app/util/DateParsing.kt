package app.util

import util.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Milliseconds of this ISO 8601 date-time, read in [timeZone] (UTC unless given); 0 when it does not parse. */
fun String.toMillis(timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long = DateFormatUtil.parseToMillis(this, timeZone)

/** A date format of [pattern] in [locale]. */
fun createFormat(pattern: String, locale: Locale): SimpleDateFormat = DateFormatUtil.getDateFormat(pattern, locale)
