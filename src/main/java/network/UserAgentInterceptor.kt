package network

import android.os.Build
import app.startup.StartupInitializer
import java.util.Locale

/**
 * The parts of the User-Agent the app sends with every backend request, and the assembled value
 * (StartupInitializer kind 18: "(system; device) app okhttp/4.12.0 extra").
 */
object UserAgentInterceptor {
    val systemInfo: String get() = "Android ${Build.VERSION.RELEASE}"
    val deviceInfo: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"
    val appInfo: String get() = "API ${Build.VERSION.SDK_INT}"
    val extraInfo: String get() = Locale.getDefault().toLanguageTag()

    @Suppress("UNCHECKED_CAST")
    val userAgent: Lazy<String> = lazy(StartupInitializer(18) as () -> String)
}
