package diagnostics

/**
 * Reports errors the app caught and carries on from (CrashlyticsLogger).
 */
interface ParcelListHelper {
    fun logError(throwable: Throwable)
}
