package app.dates

import util.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The day a community content was published, as its screens show it: the backend's ISO 8601
 * date-time, e.g. "2026-03-01T09:00:00Z", gives "01/03/2026"; a blank date stays blank.
 */
fun formatPublicationDate(date: String): String =
    if (date.isBlank()) date
    else SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(DateFormatUtil.parseToMillis(date)))
