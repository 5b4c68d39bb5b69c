/*
 * Turns server timestamps into display dates in the user's locale, and returns an empty string
 * whenever parsing or formatting throws. Its companion adds a string extension that lowercases
 * runs of three letters, and OrdersModelMapper applies it to the formatted result.
 */
package orders

import dateformat.getLocaledDateFormatter
import language.LanguageManager
import ordersmapping.DateConverter
import java.util.TimeZone

class OrdersDateConverter(
    val languageManager: LanguageManager,
    private val appTimeZone: TimeZone
) : DateConverter {

    fun formatDate(date: String?, pattern: String): String {
        val languageKey = languageManager.getLocale()
        return try {
            val serverFormat =
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".getLocaledDateFormatter(languageKey)
            // The 'Z' in the server pattern is a quoted literal, so the fields are read as
            // wall-clock time in appTimeZone, not as UTC.
            serverFormat.timeZone = appTimeZone
            val eventDate = serverFormat.parse(date)
            if (eventDate != null) {
                val eventFormat = pattern.getLocaledDateFormatter(languageKey)
                eventFormat.format(eventDate).lowercase().replace(".", "") // lowercase and drop dots
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /**
         * Transforms every run of three letters in the text.
         */
        @JvmStatic
        fun String.sanitizeWords(): String {
            val regex = "[a-zA-Z]{3}".toRegex() // matches exactly 3 letters
            // Matches do not overlap, so "JAN" becomes "jan" and a four-letter run has only its
            // first three letters lowercased.
            return replace(regex) { it.value.lowercase().replace(".", "") }
        }
    }
}
