/*
 * Retries loading the event page: it records a network error in analytics, then asks the view
 * model to load and refresh events.
 */
package app.culture.eventpage

import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity

internal class RetrieveEventPageAction(
    private val activity: CultureEventPageActivity
) : () -> Unit {
    override fun invoke() {
        activity.analytics.trackNetworkError("events")
        activity.viewModel.loadEvent()
        activity.viewModel.refreshEvent()
    }
}
