package analytics

import app.analytics.events.ShopEvent

/**
 * The app's analytics events, one method a kind of event (FirebaseEventLogger sends them).
 */
interface Analytics {
    fun logScreenView(action: ShopEvent)
    fun logViewItemList(action: ShopEvent)
    fun logViewItem(action: ShopEvent)
    fun logSelectItem(action: ShopEvent)
    fun logInteraction(action: ShopEvent)
    fun logErrorScenario(action: ShopEvent)
    fun logGeneric(action: ShopEvent)

    // The same events under the names the booking screens log them by.
    fun logClick(action: ShopEvent) = logInteraction(action)
    fun logError(action: ShopEvent) = logErrorScenario(action)
    fun trackEvent(action: ShopEvent) = logGeneric(action)
    fun trackErrorScenario(action: ShopEvent) = logErrorScenario(action)
    fun logView(action: ShopEvent) = logGeneric(action)
    fun trackScreenView(action: ShopEvent) = logScreenView(action)
}
