package orders.mapper

import app.language.provider.impl.LanguageProviderImpl
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the backend's order dates (UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") in the app's language
 * ([languageProvider]'s locale), lowercased and without dots ("dec 1, 2026 | 12:00pm").
 */
class OrderDateFormatter(val languageProvider: LanguageProviderImpl) {

    /** The date in [pattern], or "" when it can't be read. */
    fun formatDate(date: String?, pattern: String): String {
        val locale = languageProvider.getLocale()
        return try {
            val serverFormat = SimpleDateFormat(SERVER_PATTERN, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val parsed = serverFormat.parse(date ?: return "") ?: return ""
            SimpleDateFormat(pattern, locale).format(parsed).lowercase(Locale.ROOT).replace(".", "")
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /** The text with its first letter in upper case. */
        @JvmStatic
        fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
}
