package app.ui.common

import analytics.Analytics
import app.analytics.events.ShopEvent

/**
 * StateHandler casts the wrapped analytics to FirebaseEventLogger, so other implementations fail
 * there.
 */
class AnalyticsHolder(
    val analytics: Analytics
) {
    /** The guide's language screen was shown for the order [transactionId]. */
    fun onScreenView(transactionId: String) {
        analytics.logScreenView(
            ShopEvent("sa-ct-guide-language-1.1", "culture", "post_purchase", "digital_guide_language").apply {
                setTransactionId(transactionId)
            }
        )
    }

    /** A language ([id], [label]) was picked in the guide's language list. */
    fun onSelection(transactionId: String, id: String, label: String) {
        analytics.logInteraction(
            ShopEvent("sa-ct-guide-language-1.2", "culture", "post_purchase", "digital_guide", "select_language", "digital_guide_language").apply {
                setId(id)
                setName(label)
                setTransactionId(transactionId)
            }
        )
    }
}
