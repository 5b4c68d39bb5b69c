package app.analytics2

import analytics.Analytics
import app.analytics.events.ShopEvent
import br.com.pelsavio.domain.model.tag.TagModel

/**
 * Holds a single Analytics instance that is fixed at construction.
 */
class AnalyticsHolder(val analytics: Analytics) {

    /** A button of the communities filter sheet: the order tag and the filter tags it applied. */
    fun trackApplyFiltersEvent(orderTag: String, filterTags: List<TagModel>, interaction: String) {
        val event = ShopEvent("", "cci", "communities", "all_communities_filter", interaction, "all_communities_filter")
        event.setClassification(orderTag)
        event.setDetailing(filterTags.joinToString(",") { it.tagName })
        analytics.logInteraction(event)
    }
}
