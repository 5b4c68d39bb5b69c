package app.mapping

import app.language.LanguageManager
import java.text.SimpleDateFormat

class DateFormatHolder(
    @Suppress("UNUSED_PARAMETER")
    languageManager: LanguageManager
) {
    /**
     * These SimpleDateFormat instances are shared and not thread-safe, so use each from one thread
     * at a time.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd hh:mm")
    val dateFormat = SimpleDateFormat("dd-MM-yyyy")
    val timeFormat = SimpleDateFormat("HH:mm")
}
