/*
 * Shared analytics for the schedules screen, logging card clicks and carousel swipes as ShopEvent
 * interactions in the profile orders area.
 */
package br.com.pelsavio.features.ui.schedules

import analytics.Analytics

import app.analytics.events.ShopEvent
import app.analytics.events.detailing

import br.com.pelsavio.core.ui.BaseViewModel

abstract class SchedulesAnalyticsViewModel(val analytics: Analytics) : BaseViewModel() {
    /**
     * The card type becomes the event name; detailing is set only when event is non-null.
     */
    fun trackCardClick(organization: String, type: String, event: String?) {
        analytics.logInteraction(
            ShopEvent(
                "",
                organization,
                "profile",
                "orders",
                "click_cards",
                "agenda"
            ).apply {
                name(type)
                event?.let { detailing = event }
            }
        )
    }

    /**
     * The action is built from type, so "events" gives "carousel_swipe_events"; a null event
     * becomes an empty name.
     */
    fun trackCarouselSwipe(organization: String, type: String, event: String?) {
        analytics.logInteraction(
            ShopEvent(
                "",
                organization,
                "profile",
                "orders",
                String.format("carousel_swipe_%s", type),
                "agenda"
            ).apply {
                name(event.orEmpty())
            }
        )
    }
}
