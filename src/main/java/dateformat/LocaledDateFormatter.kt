package dateformat

import java.text.SimpleDateFormat
import java.util.Locale

/** A date format of this pattern in [locale]. */
fun String.getLocaledDateFormatter(locale: Locale): SimpleDateFormat = SimpleDateFormat(this, locale)
