/*
 * Zero-argument click actions for the schedules screen, chosen by index. Index 0 logs an
 * explore-restaurants click and opens the foods home link, and 1 does the same for events with the
 * culture home link. Any other index logs a try-again click and reloads both schedule lists
 * through the view model.
 */
package app.schedules.callbacks

import app.analytics.events.ShopEvent
import br.com.pelsavio.features.ui.schedules.SchedulesFragment

class SchedulesNavigationAction(val fragment: SchedulesFragment, val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                fragment.viewModel.analytics.logClick(
                    ShopEvent("", "foods", "profile", "orders", "explore_restaurants", "agenda"),
                )
                fragment.resourceLoader.value.createIntent(
                    fragment.requireContext(),
                    "cplaza://foods/home",
                )?.let(fragment::startActivity)
            }
            1 -> {
                fragment.viewModel.analytics.logClick(
                    ShopEvent("", "culture", "profile", "orders", "explore_events", "agenda"),
                )
                fragment.resourceLoader.value.createIntent(
                    fragment.requireContext(),
                    "cplaza://culture/home",
                )?.let(fragment::startActivity)
            }
            else -> {
                val event = ShopEvent("", "plaza", "profile", "orders", "try_again", "agenda")
                // The error reason is attached before logging, so the retry click carries it.
                event.errorReason("loading_error")
                fragment.viewModel.analytics.logClick(event)
                fragment.viewModel.loadSchedules()
                fragment.viewModel.loadLatestSchedules()
            }
        }
    }
}
