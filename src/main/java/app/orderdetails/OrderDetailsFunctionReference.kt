/*
 * Runs one of two actions on the order details screen, chosen by id. Id 0 shows the failed-payment
 * bottom sheet under the tag FAILED_BOTTOM_SHEET_TAG and logs a screen view through the view
 * model's analytics. Every other id finishes the activity.
 */
package app.orderdetails

import app.analytics.events.ShopEvent

import br.com.pelsavio.features.ui.orders.details.OrderDetailsActivity
import br.com.pelsavio.features.ui.orders.details.bottomsheet.OrderDetailFailedBottomSheet

class OrderDetailsFunctionReference(private val id: Int, private val orderDetailsActivity: OrderDetailsActivity) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> orderDetailsActivity.run {
                OrderDetailFailedBottomSheet().w(supportFragmentManager, "FAILED_BOTTOM_SHEET_TAG")
                val event = ShopEvent("", "northwind", "profile", "payment_failed")
                viewModel.analytics.logScreenView(event)
            }

            else -> orderDetailsActivity.run {
                finish()
            }
        }
    }
}
