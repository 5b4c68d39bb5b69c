/*
 * Adds the bookings list's analytics on top of the schedule loading shared through the base view
 * model. It also exposes the reload that the activity's result launcher calls.
 */
package br.com.pelsavio.features.ui.schedules.details.bookings

import analytics.Analytics
import br.com.pelsavio.features.ui.schedules.details.SchedulesDetailBaseViewModel
import business.Business
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.analytics.events.ShopEvent
import app.analytics.events.detailing

class SchedulesDetailBookingViewModel(
    business: Business,
    dispatcher: CoroutineContextProvider,
    val analytics: Analytics
) : SchedulesDetailBaseViewModel(business, dispatcher) {

    /**
     * The name fills the fifth event field. errorState true adds loading_error as detailing, so
     * the try_again click from showEmptyState is tagged while the explore_restaurants click from
     * onRetry is not.
     */
    fun trackCardClick(name: String, errorState: Boolean) {
        analytics.logInteraction(
            ShopEvent("", "foods", "profile", "orders", name, "more_bookings").apply {
                if (errorState) {
                    detailing = "loading_error"
                }
            }
        )
    }

    /** Loads the list again when an order screen opened from it returns. */
    fun onResultsCanceledCallback() = loadSchedules()
}
