package app.util.date

/** These millis in [pattern] (ISO 8601 unless given), US locale, as DateUtils2.formatMillisDefault. */
fun Long.formatMillisDefault(pattern: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String =
    DateUtils2.formatMillisDefault(this, pattern)

/** The time in milliseconds of this date text read with [pattern]; null when it can't be read. */
fun String.formatDate(pattern: String): Long? = DateUtils2.parseToMillis(this, pattern)
