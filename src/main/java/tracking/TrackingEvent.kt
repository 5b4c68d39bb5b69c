package tracking

/** An analytics event, as the community detail's share names it. */
typealias TrackingEvent = app.analytics.events.ShopEvent
