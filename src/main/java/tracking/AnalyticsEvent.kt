package tracking

/** The analytics event the checkout's personal-details form sends. */
typealias AnalyticsEvent = app.analytics.events.ShopEvent
