/*
 * Turns player and culture-screen actions into ShopEvent objects and hands each to one Analytics
 * call: trackPlayerEvent uses logGeneric, trackGarleVioInteraction uses logInteraction and
 * trackCultureEvent uses logScreenView. Each method builds the event, sets its id fields inside
 * apply, then logs it, so the ids are set before the event is handed over.
 */
package app.player

import analytics.Analytics
import app.analytics.events.ShopEvent

class CultureAnalytics(
    val analytics: Analytics
) {
    fun trackPlayerEvent(id: String, contentId: String, eventName: String, journey: String) {
        analytics.logGeneric(
            ShopEvent(id, "digital_guide_player", eventName, 4).apply {
                setId(contentId)
                // The journey string is stored under the transaction_id key as a plain string
                // value, not through setTransactionId as in the other two methods.
                putStringValue("transaction_id", journey)
            })
    }

    fun trackGarleVioInteraction(
        triggerId: String,
        videoId: String,
        interactionType: String,
        screenName: String,
        transactionId: String
    ) {
        analytics.logInteraction(
            ShopEvent(
                triggerId,
                "culture",
                "post_purchase",
                "digital_guide",
                interactionType,
                screenName
            ).apply {
                setId(videoId)
                setTransactionId(transactionId)
            }
        )
    }

    fun trackCultureEvent(
        triggerId: String,
        mediaId: String? = null,
        itemId: String? = null,
        screenName: String,
        transactionId: String
    ) {
        analytics.logScreenView(
            ShopEvent(triggerId, "culture", "post_purchase", screenName).apply {
                // A null mediaId or itemId is skipped, so the event carries only the ids the
                // caller passed; an empty string is still set.
                mediaId?.let {
                    setId(it)
                }
                itemId?.let {
                    setItemId(itemId)
                }
                setTransactionId(transactionId)
            }
        )
    }
}
