package analytics5

import analytics.Analytics
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import android.os.Bundle
import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.culture.entity.EventCMS

class AnalyticsTracker(
    internal val analytics: Analytics
) {

    /**
     * Logs a screen view; every event built here has its asset fixed to "culture".
     */
    fun trackJourney(triggerId: String, journey: String, screenName: String) {
        val event = ShopEvent(triggerId, "culture", journey, screenName)
        analytics.logScreenView(event)
    }

    fun trackWithBundles(
        triggerId: String,
        bundles: Array<Bundle>,
        screenName: String,
        journey: String
    ) {
        // select_item: the journey names the list the item was picked from.
        val event = ShopEvent(triggerId, "culture", screenName, journey, bundles, 0)
        analytics.logSelectItem(event)
    }

    /**
     * An empty list still logs a view-item-list event, just with no item bundles.
     */
    fun trackEventsSchedule(listName: String, listEvent: List<Event>) {
        // Each item records the list size and its 1-based position; in a list of three events the
        // second gets locationId "3;2".
        val bundles = listEvent.mapIndexed { index, event ->
            ItemParams(event.eventId, event.title).apply {
                setLocationId(formatPair(listEvent.size, index + 1))
                setItemListName(listName)
            }
        }.map {
            it.bundle
        }.toTypedArray()

        // view_item_list (event type 12), listed under its own name.
        val event = ShopEvent("sa-ct-events_schedule-1.2", "culture", listName, listName, bundles, 12)
        analytics.logViewItemList(event)
    }

    /**
     * The screen name goes into the label here, not into screenName.
     */
    fun trackClearFilters(triggerId: String, screenName: String) {
        // interaction: journey step "search", interaction type "clear_filters".
        val event = ShopEvent(triggerId, "culture", "user_navigation", "search", "clear_filters", screenName)
        analytics.logInteraction(event)
    }

    /** The same view-item-list event for a list of CMS events (the event page's new events). */
    @JvmName("trackEventsScheduleCms")
    fun trackEventsSchedule(listName: String, listEvent: List<EventCMS>) {
        val bundles = listEvent.mapIndexed { index, event ->
            ItemParams(event.id, event.title).apply {
                setLocationId(formatPair(listEvent.size, index + 1))
                setItemListName(listName)
            }.bundle
        }.toTypedArray()
        analytics.logViewItemList(ShopEvent("sa-ct-events_schedule-1.2", "culture", listName, listName, bundles, 12))
    }

    /** An error scenario of the events screens: the network failed. */
    fun trackNetworkConnectionUnstable() {
        analytics.logErrorScenario(ShopEvent("sa-mt-network-error-1.1", "network_connection_unstable", "events", 0))
    }

    /** An error scenario of the events screens: any other failure. */
    fun trackSomethingWentWrong() {
        analytics.logErrorScenario(ShopEvent("sa-mt-network-error-1.1", "something_went_wrong", "events", 0))
    }

    /** A select_item event of a list (the name the event lists use). */
    fun trackItemPress(triggerId: String, bundles: Array<Bundle>, screenName: String, journey: String) =
        trackWithBundles(triggerId, bundles, screenName, journey)

    /** An error scenario of [screenName]: the network failed. */
    fun trackNetworkError(screenName: String) {
        analytics.logErrorScenario(ShopEvent("sa-mt-network-error-1.1", "network_connection_unstable", screenName, 0))
    }

    /** A generic event of the culture events screens, named [type]. */
    fun trackEvent(type: String) {
        analytics.logGeneric(ShopEvent("sa-ct-events_schedule", "events", type, 4))
    }

    /** A generic event named [event], with its parameters. */
    fun track(event: String, vararg params: Pair<String, String>) {
        analytics.logGeneric(ShopEvent(event, "events", event, 4).apply {
            params.forEach { (key, value) -> putStringValue(key, value) }
        })
    }

    companion object {
        /**
         * Joins size and position with a semicolon: formatPair(5, 2) gives "5;2".
         */
        @JvmStatic
        fun formatPair(listSize: Int, position: Int): String = "$listSize;$position"
    }
}
