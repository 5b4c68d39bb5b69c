package diagnostics

import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashlyticsClient

/**
 * Forwards log lines, exceptions and user ids to Crashlytics, which queues each on its own worker
 * instead of running it on the caller's thread.
 */
class CrashlyticsLogger(
    val crashlytics: CrashlyticsClient
) : ParcelListHelper, AppLogger {

    override fun log(message: String) {
        crashlytics.log("DEBUG: $message")
    }

    override fun recordException(throwable: Throwable?) {
        // A null throwable is dropped without queuing anything.
        if (throwable != null) {
            crashlytics.recordException(throwable)
        }
    }

    /** Records a caught error, as a non-fatal report. */
    override fun logError(throwable: Throwable) = recordException(throwable)

    override fun setUserId(id: String?) {
        // Crashlytics cuts ids to 1024 characters and stores one only when it changed.
        crashlytics.setUserId(id.orEmpty())
    }
}
