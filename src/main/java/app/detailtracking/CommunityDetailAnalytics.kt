package app.detailtracking

import analytics.Analytics
import app.analytics.events.ShopEvent
import communities.model.CommunityModel

/**
 * Analytics of a community's detail screens. The screens log through it under several names
 * (firebaseAnalytics, logger, analytics); all are the app's one Analytics.
 */
class CommunityDetailAnalytics(val analytics: Analytics) {

    val firebaseAnalytics: Analytics get() = analytics

    val logger: Analytics get() = analytics

    /** Logs the about tab's description being expanded (read more) or collapsed again. */
    fun trackDescriptionToggle(model: CommunityModel, expanded: Boolean) {
        val event = ShopEvent("", "cci", "communities", "content_consumption", if (expanded) "read_more" else "read_less", "community_details")
        event.setDetailing(model.communityName)
        event.setId(model.communityId.toString())
        analytics.logInteraction(event)
    }
}
