package app.communities.analytics

import analytics.Analytics
import app.analytics.events.ShopEvent
import communities.model.CommunitiesGuideItemModel
import communities.model.CommunityModel

/**
 * Analytics tracking for the communities feed.
 */
class CommunityAnalytics(private val analytics: Analytics) {
    /**
     * Logs one event for the whole batch, and an empty list logs nothing. Names and ids are joined
     * with ";" in list order, so ids 3 and 8 give "3;8".
     */
    fun trackItemsViewed(items: List<CommunityModel>){
        if(items.isNotEmpty()){
            val eventParams = ShopEvent(
                eventName = "",
                screenName =  "communities_feed",
                item = "",
                position = 4,
            ).apply {
                addDetailing("list_item")
                addName(items.joinToString(";") {it.communityName})
                addId(items.joinToString(";") {it.communityId.toString()})
            }
            analytics.logGeneric(eventParams)
        }
    }
    /**
     * Track interactions in "All Communities" list
     */
    fun trackAllCommunities(community: CommunityModel?, interactionType: String) {
        // The three interaction trackers share event name, category, type and item. Only the
        // "type" value tells the sections apart.
        val eventParams = ShopEvent(
            eventName = "sa-cci-feed-1.6",
            category = "cci",
            type = "communities",
            item = "exploring",
            action = interactionType,
            screenName = "communities_feed"
        ).apply {
            // A null community still logs the event, with an empty id and name.
            addId(community?.communityId?.toString() ?: "")
            addName(community?.communityName ?: "")
            addValue("type", "all_communities")
        }
        analytics.logInteraction(eventParams)
    }

    /**
     * Track interactions in Guides & Hosts section
     */
    fun trackGuidesAndHosts(guide: CommunitiesGuideItemModel?, interactionType: String) {
        val eventParams = ShopEvent(
            eventName = "sa-cci-feed-1.6",
            category = "cci",
            type = "communities",
            item = "exploring",
            action = interactionType,
            screenName = "communities_feed"
        ).apply {
            // A null guide still logs the event, with an empty id and name.
            addId(guide?.guideId ?: "")
            addName(guide?.guideName ?: "")
            addValue("type", "guides_and_hosts")
        }
        analytics.logInteraction(eventParams)
    }

    /**
     * Track interactions in Regenerative Communities
     */
    fun trackRegenerativeCommunities(community: CommunityModel?, interactionType: String) {
        val eventParams = ShopEvent(
            eventName = "sa-cci-feed-1.6",
            category = "cci",
            type = "communities",
            item = "exploring",
            action = interactionType,
            screenName = "communities_feed"
        ).apply {
            addId(community?.communityId?.toString() ?: "")
            addName(community?.communityName ?: "")
            addValue("type", "regenerative_communities")
        }
        analytics.logInteraction(eventParams)
    }
}
