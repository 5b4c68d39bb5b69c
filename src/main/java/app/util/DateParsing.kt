package app.util

import util.DateFormatUtil
import java.util.TimeZone

/** Milliseconds of this ISO 8601 date-time, read in [timeZone] (UTC unless given); 0 when it does not parse. */
fun String.toMillis(timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Long = DateFormatUtil.parseToMillis(this, timeZone)
