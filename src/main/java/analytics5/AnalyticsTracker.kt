package analytics5

import analytics.Analytics
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import android.os.Bundle
import br.com.pelsavio.culture.entity.Event

class AnalyticsTracker(
    private val analytics: Analytics
) {

    /**
     * Logs a screen view; every event built here has its asset fixed to "culture".
     */
    fun trackJourney(triggerId: String, journey: String, screenName: String) {
        val event = ShopEvent(
            triggerId = triggerId,
            asset = "culture",
            journey = journey,
            screenName = screenName,
        )
        analytics.logScreenView(event)
    }

    fun trackWithBundles(
        triggerId: String,
        bundles: Array<Bundle>,
        screenName: String,
        journey: String
    ) {
        val event = ShopEvent(
            triggerId = triggerId,
            asset = "culture",
            journey = journey,
            screenName = screenName,
            bundles = bundles
        )
        analytics.logSelectItem(event)
    }

    /**
     * An empty list still logs a view-item-list event, just with no item bundles.
     */
    fun trackEventsSchedule(listName: String, listEvent: List<Event>) {
        // Each item records the list size and its 1-based position; in a list of three events the
        // second gets locationId "3;2".
        val bundles = listEvent.mapIndexed { index, event ->
            ItemParams(
                itemId = event.eventId,
                itemName = event.title
            ).apply {
                locationId = formatPair(listEvent.size, index + 1)
                itemListName = listName
            }
        }.map {
            it.bundle
        }.toTypedArray()

        val event = ShopEvent(
            triggerId = "sa-ct-events_schedule-1.2",
            asset = "culture",
            journey = "events",
            screenName = listName,
            bundles = bundles
        )
        analytics.logViewItemList(event)
    }

    /**
     * The screen name goes into the label here, not into screenName.
     */
    fun trackClearFilters(triggerId: String, screenName: String) {
        val event = ShopEvent(
            triggerId = triggerId,
            asset = "culture",
            journey = "user_navigation",
            category = "search",
            action = "clear_filters",
            label = screenName,
        )
        analytics.logInteraction(event)
    }

    companion object {
        /**
         * Joins size and position with a semicolon: formatPair(5, 2) gives "5;2".
         */
        @JvmStatic
        fun formatPair(listSize: Int, position: Int): String = "$listSize;$position"
    }
}
