/*
 * Logs one orders-screen click to the view model's analytics and picks the event by kind: 0 for
 * refresh, any other value for try again. Both events share the other ShopEvent arguments and
 * differ only in action and detailing.
 */
package app.navigation.actions2

import app.analytics.events.ShopEvent
import app.analytics.events.detailing
import app.analytics.events.transactionId
import br.com.pelsavio.features.ui.orders.OrdersViewModel

/**
 * Function reference to the orders click trackers: kind 0 tracks the refresh button,
 * any other kind tracks the error screen's try-again button.
 */
class OrdersTrackingAction(
    private val kind: Int,
    private val viewModel: OrdersViewModel
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val event = ShopEvent(
                    "",
                    "oakfield",
                    "profile",
                    "orders",
                    "refresh",
                    "orders"
                )
                // Kind 0 is tagged empty_state, which ties the refresh click to the empty list
                // screen.
                event.detailing = "empty_state"
                viewModel.analytics.logInteraction(event)
            }
            else -> {
                val event = ShopEvent(
                    "",
                    "oakfield",
                    "profile",
                    "orders",
                    "try_again",
                    "orders"
                )
                // Every non-zero kind logs this same event, tagged something_went_wrong.
                event.detailing = "something_went_wrong"
                viewModel.analytics.logInteraction(event)
            }
        }
    }
}
