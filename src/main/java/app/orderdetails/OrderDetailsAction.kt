/*
 * Supplies the order details screen's callbacks as one function object, where the id picks the
 * work. The choices are inflating the layout binding, creating a coroutine scope from the order
 * id, composing a support email, or reloading the order. The reload path first sets the view
 * model's state to Loading. It then fetches the order in a coroutine on the model's dispatcher and
 * replaces the state with a PaymentState chosen from the order's status, or with Error on failure.
 * The email and reload paths each log an analytics interaction through the view model.
 */
package app.orderdetails

import android.content.Intent
import android.net.Uri

import app.codec.CoroutineScopeFactory

import app.analytics.events.ShopEvent

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityOrderDetailsBinding
import br.com.pelsavio.features.enums.PaymentStatus
import br.com.pelsavio.features.ui.orders.details.OrderDetailsActivity

import java.util.Locale

// Callbacks of the order details screen, selected by id.
class OrderDetailsAction(private val id: Int, private val orderDetailsActivity: OrderDetailsActivity) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> ActivityOrderDetailsBinding.inflate(orderDetailsActivity.layoutInflater)
        1 -> CoroutineScopeFactory.create(orderDetailsActivity.orderId3)
        2 -> orderDetailsActivity.run {
            val recipient = arrayOf(getString(R.string.order_details_screen_invoice_email))
            val subject = getString(R.string.tracker_screen_emailbody_subject)
            // The body joins the greeting, the request, the formatted order id line, the notes and
            // the thanks. The id is upper-cased with Locale.ROOT so the device locale cannot
            // change its letters.
            val body = "${getString(R.string.tracker_screen_emailbody_greetings)}${getString(R.string.tracker_screen_emailbody_ask)}" +
                    String.format(getString(R.string.tracker_screen_emailbody_orderid), orderId3?.toUpperCase(Locale.ROOT)) +
                    "${getString(
                        R.string.tracker_screen_emailbody_notes
                    )}${getString(R.string.tracker_screen_emailbody_thanks)}"

            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, recipient)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            // Launching only when some app resolves the mailto intent avoids an
            // ActivityNotFoundException on devices with no mail client. The analytics event below
            // is logged either way.
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(emailIntent)
            }

            val model = viewModel
            val orderId = orderId3!!
            val event = ShopEvent("", "northwind", "profile", "orders", "send_email", "order_details")
            event.setOrderId(orderId)
            model.analytics.logInteraction(event)
        }
        else -> with(orderDetailsActivity) {
            val model = viewModel
            model.state.value = Loading
            model.launch(model.dispatcher) {
                val result = model.getOrderDetailsUseCase.execute(model.orderId)
                if (result is ResultWrapper.Success) {
                    val orderDetail = result.value
                    val status = orderDetail.status
                    // Only a status equal to PAYMENT_APPROVED.value yields
                    // PaymentApproved(orderDetail, true). Any unrecognized status falls back to
                    // PaymentApproved(orderDetail, false), so the status label is hidden.
                    model.state.value = when (status) {
                        PaymentStatus.PAYMENT_FAILED.value -> PaymentFailed(orderDetail)
                        PaymentStatus.PAYMENT_APPROVED.value -> PaymentApproved(orderDetail, true)
                        PaymentStatus.PAYMENT_PENDING.value -> PaymentPending(orderDetail)
                        else -> PaymentApproved(orderDetail, false)
                    }
                }
                if (result is ResultWrapper.Error) {
                    model.state.value = Error(result.failure)
                }
            }
            // This event is logged right after the coroutine is launched, before the fetch
            // finishes.
            val event = ShopEvent("", "northwind", "profile", "orders", "try_again", "order_details")
            event.setDetailing("something_went_wrong")
            viewModel.analytics.logInteraction(event)
        }
    }
}
