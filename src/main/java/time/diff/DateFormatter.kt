package time.diff

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The locale relative and short dates are written in: the app's language, else the device's. */
object DateFormatter {
    fun currentLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
}
