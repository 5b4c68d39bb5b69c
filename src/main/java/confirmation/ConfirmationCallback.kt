/*
 * Runs one of four actions on a UniversalConfirmationActivity, chosen by the integer kind fixed at
 * construction. Kind 0 inflates the screen's view binding and returns it. Kinds 1 and 2 both end
 * by setting result code -31263 and finishing, but kind 2 first opens the home screen's profile
 * tab, either on the agenda or on the orders list. Any other kind sends a try-again event to the
 * view model and finishes without setting a result. Every kind except 0 returns Unit.
 */
package confirmation

import android.content.Intent
import br.com.pelsavio.features.databinding.ActivityUniversalConfirmationBinding
import br.com.pelsavio.features.ui.confirmation.UniversalConfirmationActivity
import br.com.pelsavio.features.ui.orders.details.OrderDetailsActivity
import br.com.pelsavio.home.ui.HomeActivity

class ConfirmationCallback(
    private val activity: UniversalConfirmationActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val activity = activity
        when (kind) {
            0 ->
                return ActivityUniversalConfirmationBinding.inflate(activity.layoutInflater)

            1 -> {
                activity.setResult(-31263)
                activity.finish()
            }

            2 -> {
                val isFromAgenda = activity.isFromAgenda

                // An agenda origin only opens the agenda; the orders event, the order lookup and
                // the details screen all belong to the other branch.
                if (isFromAgenda) {
                    HomeActivity.createIntent(activity).apply {
                        putExtra("SELECTED_TAB", "PROFILE_TAB")
                        putExtra("PROFILE_MODE", "AGENDA")
                        // CLEAR_TOP removes any activities above an existing HomeActivity in the
                        // task, so the user lands on home rather than stacking a new copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(this)
                    }
                } else {
                    activity.viewModel.sendGoToOrdersEvent()
                    val orderId = activity.placeOrderModel?.orderId
                    HomeActivity.createIntent(activity).apply {
                        putExtra("SELECTED_TAB", "PROFILE_TAB")
                        putExtra("PROFILE_MODE", "ORDERS")
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(this)
                    }

                    // Order details starts after home, so it sits on top of it and back returns to
                    // the orders list. With no order id, only the list is shown.
                    if (orderId != null) {
                        Intent(activity, OrderDetailsActivity::class.java).apply {
                            putExtra("ORDER_ID", orderId)
                            activity.startActivity(this)
                        }
                    }
                }
                activity.setResult(-31263)
                activity.finish()
            }

            else -> {
                activity.viewModel.sendTryAgainEvent()
                activity.finish()
            }
        }
        return Unit
    }
}
