/*
 * Builds ShopEvent objects from community or guide models and hands them to the injected Analytics
 * instance. The feed-view method sends one combined event for a whole list through logGeneric. The
 * three interaction methods each send one event per call through logInteraction, built from the
 * same six constructor arguments and differing only in the "type" value and in where id and name
 * come from.
 */
package app.communities.analytics

import analytics.Analytics
import app.analytics.events.ShopEvent
import communities.model.CommunitiesGuideItemModel
import communities.model.CommunityModel

/**
 * Analytics tracking for the communities feed.
 */
class CommunityAnalytics(val analytics: Analytics) {
    fun trackItemsViewed(items: List<CommunityModel>){
        // An empty list logs nothing, so no event with a blank name and id is ever sent.
        if(items.isNotEmpty()){
            val eventParams = ShopEvent(
                "",
                "communities_feed",
                "",
                4,
            ).apply {
                setDetailing("list_item")
                // Names and ids are joined in list order with ";", so communities with ids 3 and 8
                // give the id "3;8" and the names line up position by position.
                setName(items.joinToString(";") {it.communityName})
                setId(items.joinToString(";") {it.communityId.toString()})
            }
            analytics.logGeneric(eventParams)
        }
    }
    /**
     * Track interactions in "All Communities" list
     */
    fun trackAllCommunities(community: CommunityModel?, interactionType: String) {
        val eventParams = ShopEvent(
            "sa-cci-feed-1.6",
            "cci",
            "communities",
            "exploring",
            interactionType,
            "communities_feed"
        ).apply {
            // A null community still logs the interaction, with an empty id and name.
            setId(community?.communityId?.toString() ?: "")
            setName(community?.communityName ?: "")
            putStringValue("type", "all_communities")
        }
        analytics.logInteraction(eventParams)
    }

    /**
     * Track interactions in Guides & Hosts section
     */
    fun trackGuidesAndHosts(guide: CommunitiesGuideItemModel?, interactionType: String) {
        val eventParams = ShopEvent(
            "sa-cci-feed-1.6",
            "cci",
            "communities",
            "exploring",
            interactionType,
            "communities_feed"
        ).apply {
            // A null guide is handled the same way, giving an empty id and name.
            setId(guide?.id ?: "")
            setName(guide?.name ?: "")
            putStringValue("type", "guides_and_hosts")
        }
        analytics.logInteraction(eventParams)
    }

    /**
     * Track interactions in Regenerative Communities
     */
    fun trackRegenerativeCommunities(community: CommunityModel?, interactionType: String) {
        val eventParams = ShopEvent(
            "sa-cci-feed-1.6",
            "cci",
            "communities",
            "exploring",
            interactionType,
            "communities_feed"
        ).apply {
            setId(community?.communityId?.toString() ?: "")
            setName(community?.communityName ?: "")
            putStringValue("type", "regenerative_communities")
        }
        analytics.logInteraction(eventParams)
    }
}
