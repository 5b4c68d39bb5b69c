/*
 * Adds the events list's analytics on top of the schedule loading shared through the base view
 * model.
 */
package br.com.pelsavio.features.ui.schedules.details.events

import analytics.Analytics
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseViewModel
import business.Business
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.analytics.events.ShopEvent
import app.analytics.events.label
import app.analytics.events.errorType
import app.analytics.events.detailing

class SchedulesDetailEventViewModel(
    business: Business,
    dispatcher: CoroutineContextProvider,
    val analytics: Analytics
) : SchedulesDetailBaseViewModel(business, dispatcher) {

    /**
     * Logs a retrieving error with the card name as the label and errorType set empty. It is
     * called both for a status-less card tap and for cancelling a card.
     */
    fun trackOrderStatusError(cardName: String) {
        analytics.logErrorScenario(
            ShopEvent("", "order_status_retrieving_error", "more_events", 3).apply {
                label = cardName
                errorType = ""
            }
        )
    }

    /**
     * Works like the bookings tracker, but under culture and more_events. errorState true adds
     * loading_error as detailing.
     */
    fun trackCardClick(name: String, errorState: Boolean) {
        analytics.logInteraction(
            ShopEvent("", "culture", "profile", "orders", name, "more_events").apply {
                if (errorState) {
                    detailing = "loading_error"
                }
            }
        )
    }
}
