package diagnostics

/**
 * The app's diagnostics log (CrashlyticsLogger): log lines, recorded exceptions, the signed-in
 * user's id.
 */
interface AppLogger {
    fun log(message: String)
    fun recordException(throwable: Throwable?)
    fun logException(throwable: Throwable) = recordException(throwable)
    fun setUserId(id: String?)
    fun info(message: String) = log(message)
    fun warn(message: String) = log(message)
    fun logError(message: String) = log(message)
}
