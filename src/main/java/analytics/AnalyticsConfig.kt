package analytics

/** Ties the analytics of this installation to the signed-in user. */
interface AnalyticsConfig {
    fun sendIdanalytics(id: String)
}
