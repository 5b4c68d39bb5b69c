package app.guide.completed

import analytics.Analytics
import app.analytics.events.ShopEvent

/**
 * The completed-guide screen's analytics.
 */
class CompletedGuideTracker(
    val analytics: Analytics
) {
    /** The guide of the order [transactionId] was finished and its closing screen shown. */
    fun onScreenView(transactionId: String) {
        analytics.logScreenView(
            ShopEvent("sa-ct-guide-completed-1.1", "culture", "post_purchase", "digital_guide_completed").apply {
                setTransactionId(transactionId)
            }
        )
    }
}
