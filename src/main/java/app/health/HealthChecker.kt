/*
 * Checks backend reachability with a HEAD request and hands the result to callbacks: checkAsync
 * runs isReachable inside a BackgroundExecutor task, and isReachable counts only HTTP 200 as
 * reachable, turning any exception into false.
 */
package app.health

import connectivity.ConnectivityChecker
import diagnostics.AppLogger
import diagnostics.CrashlyticsLogger
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import background.BackgroundExecutor

class HealthChecker(val appLogger: AppLogger) : ConnectivityChecker {

    fun isReachable(): Boolean {
        var urlConnection: HttpURLConnection? = null
        return try {
            // The URL comes from the backend.health.url system property when it is set, otherwise
            // from a fixed default; a malformed value throws and so yields false.
            val url = URL(System.getProperty("backend.health.url") ?: "https://cdn.app-status.example/health/index.html");
            urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            urlConnection?.apply {
                requestMethod = "HEAD"
                connectTimeout = 1000
                readTimeout = 1000
            }
            val responseCode = urlConnection?.responseCode
            responseCode == HttpURLConnection.HTTP_OK
        } catch (e: Exception) {
            (appLogger as? CrashlyticsLogger)?.logError(e)
            false
        } finally {
            urlConnection?.disconnect()
        }
    }

    override fun checkAsync(onSuccess: () -> Unit, onError: () -> Unit) {
        BackgroundExecutor.execute {
            if (isReachable()) onSuccess.invoke() else onError.invoke()
        }
    }
}
