/*
 * Sends shop events to Firebase Analytics, each logged from its Bundle payload under an event
 * name. Every typed method passes a fixed name to logEvent(Bundle, String), which adds a language
 * value to the Bundle itself before logging it.
 */
package analytics

import android.os.Bundle

import app.codec.StringEncoder
import app.analytics.events.ShopEvent
import app.language.LanguageManager
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventLogger(
    val firebaseAnalytics: FirebaseAnalytics,
    val languageManager: LanguageManager
) : EventTracker, Analytics, AnalyticsConfig {

    // Adds the current language to the event parameters unless the caller already set one
    fun logEvent(data: Bundle, eventKey: String) {
        if (!data.containsKey("language")) {
            // The stored language is encoded through StringEncoder, and because putString writes
            // into the caller's Bundle, logging the same payload again keeps that value.
            data.putString("language", StringEncoder.encode(languageManager.getStoredLanguage()))
        }
        firebaseAnalytics.logEvent(eventKey, data)
    }

    /** Sends [action] under the event name it was built with (its payload's event_name). */
    fun logEvent(action: ShopEvent) {
        // This cast, like the one in each typed method below, throws ClassCastException if the
        // payload is not a Bundle.
        val data = action.payload as Bundle
        // A payload with no event_name string is logged as generic.
        logEvent(data, data.getString("event_name") ?: "generic")
    }

    fun track(action: ShopEvent) = logEvent(action)

    override fun logScreenView(action: ShopEvent) {
        logEvent(action.payload as Bundle, "screen_view_page")
    }

    override fun logViewItemList(action: ShopEvent) {
        logEvent(action.payload as Bundle, "view_item_list")
    }

    override fun logViewItem(action: ShopEvent) {
        logEvent(action.payload as Bundle, "view_item")
    }

    override fun logSelectItem(action: ShopEvent) {
        logEvent(action.payload as Bundle, "select_item")
    }

    override fun logInteraction(action: ShopEvent) {
        logEvent(action.payload as Bundle, "interaction")
    }

    override fun logErrorScenario(action: ShopEvent) {
        logEvent(action.payload as Bundle, "error_scenario")
    }

    override fun logGeneric(action: ShopEvent) {
        logEvent(action.payload as Bundle, "generic")
    }

    /** Ties this installation's analytics to the signed-in user's id. */
    override fun sendIdanalytics(id: String) {
        firebaseAnalytics.setUserId(id)
    }
}
