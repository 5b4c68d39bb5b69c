/*
 * Lets analytics code refer to ShopEvent, the app's event type, as AnalyticsEvent.
 */
package analyticsevents

typealias AnalyticsEvent = app.analytics.events.ShopEvent
