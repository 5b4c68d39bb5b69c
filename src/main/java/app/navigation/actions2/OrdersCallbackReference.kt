/*
 * Serves as one callback for two roles chosen by kind. With kind 0 it handles a tapped order for
 * an OrdersFragment. With any other kind it relays paging load states to an OrdersViewModel. The
 * receiver and param are cast to the types that kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.navigation.actions2

import androidx.paging.CombinedLoadStates
import app.analytics.events.ShopEvent
import app.analytics.events.detailing
import app.analytics.events.transactionId
import br.com.pelsavio.features.entity.orders.OrdersModel
import br.com.pelsavio.features.enums.PaymentStatus
import br.com.pelsavio.features.ui.orders.OrdersFragment
import br.com.pelsavio.features.ui.orders.OrdersViewModel

/**
 * Function reference to OrdersFragment.openOrdersDetailsPage (kind 0)
 * or OrdersViewModel.onPaginationStateChanged (any other kind).
 */
class OrdersCallbackReference(
    private val kind: Int,
    private val receiver: Any
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (kind) {
            0 -> {
                val order = param as OrdersModel
                val fragment = receiver as OrdersFragment
                // The detail page opens only when the router accepts the order's deep link and
                // builds a non-null intent; the tracking below runs either way.
                if (fragment.appLinkRouter.canOpen(order.orderFeatureDeepLink)) {
                    val intent = fragment.appLinkRouter.createIntent(
                        fragment.requireContext(),
                        order.orderFeatureDeepLink
                    )
                    if (intent != null) {
                        fragment.activityLauncher.launch(intent)
                    }
                }
                // isFetching becomes true only for a PAYMENT_PENDING order and false for any other
                // status.
                fragment.viewModel.isFetching = order.orderStatus == PaymentStatus.PAYMENT_PENDING.value
                // Statuses outside the three known values are tracked with an empty detailing.
                val paymentStatus = when (order.orderStatus) {
                    PaymentStatus.PAYMENT_PENDING.value -> "payment_pending"
                    PaymentStatus.PAYMENT_APPROVED.value -> "payment_approved"
                    PaymentStatus.PAYMENT_FAILED.value -> "payment_failed"
                    else -> ""
                }
                val event = ShopEvent(
                    "",
                    "oakfield",
                    "profile",
                    "orders",
                    "click_cards",
                    "orders"
                )
                event.transactionId = order.orderId
                event.detailing = paymentStatus
                fragment.viewModel.analytics.logInteraction(event)
            }
            else -> {
                val loadStates = param as CombinedLoadStates
                val viewModel = receiver as OrdersViewModel
                // Each load-states change starts its own coroutine on the view model's dispatcher.
                viewModel.launch(viewModel.dispatcher, block = LoadStatesCollector(loadStates, viewModel))
            }
        }
    }
}
