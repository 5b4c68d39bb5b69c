/*
 * Carries out one action on a single saved payment method, chosen by type. Type 0 starts a removal
 * in the view model's coroutine scope. Type 1 makes the method the default, reorders local storage
 * and refreshes the list. Any other type asks for delete confirmation. The two-argument
 * constructor takes its arguments in the opposite order and always means type 1.
 */
package app.brisanex.ui

import app.payment.sort.SavedPaymentMethods
import app.result2.PaymentEventLoading
import app.result2.removePaymentMethodAction
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity
import kotlinx.coroutines.CoroutineScope
import runnables.EndActionRunnable

class PaymentItemAction(val activity: PaymentMethodBookActivity, val payment: PaymentData, val type: Int) : Function0<Unit> {

    constructor(payment: PaymentData, activity: PaymentMethodBookActivity) : this(activity, payment, 1)

    override fun invoke() {

        when (this.type) {

            0 -> {
                val tokenId = payment.tokenId
                // Without a token id nothing is removed and no loading state is emitted.
                if (tokenId != null) {
                    val model = activity.viewModel
                    // Loading is posted before the coroutine starts, so the screen shows it while
                    // the removal runs.
                    model.mutableState.setValue(PaymentEventLoading)
                    val action: suspend CoroutineScope.() -> Unit = { model.removePaymentMethodAction(tokenId) }
                    model.launch(model.dispatcher, action)
                }
            }
            1 -> {
                payment.isPaymentDefault = true
                var newDefaultId = payment.tokenId
                if (newDefaultId != null) {
                    val handler = activity.viewModel.paymentMethodsLocalStorageHandler as SavedPaymentMethods
                    val items = ArrayList(handler.getPaymentMethods())
                    // The matching stored item is taken out, every remaining item loses its
                    // default flag, and the match goes back in at index 0. For example, [A*, B, C]
                    // with C chosen becomes [C*, A, B].
                    val item: PaymentMethodItem? = items.firstOrNull { it.tokenId == newDefaultId }
                    items.remove(item)
                    for (other in items) {
                        other.isPaymentDefault = false
                    }
                    // The new default goes first in the stored list
                    if (item != null) {
                        item.isPaymentDefault = true
                        items.add(0, item)
                    }
                    handler.savePaymentMethods(items)
                }

                // After saving, the list is rebuilt, the adapter selection resets to row 0, and
                // that first entry becomes the selected method.
                var data = activity.viewModel.buildPaymentDataList()
                val defaultItem = activity.viewModel.buildPaymentDataList()
                val adapter = activity.adapter
                adapter.selectedPosition = 0
                adapter.updateItems(null)
                adapter.updateItems(defaultItem)
                activity.selectedPaymentData = data[0]
                activity.binding.paymentMethodBookScrollContainer.post(EndActionRunnable(16, activity))
                activity.showError(br.com.pelsavio.features.R.string.checkout_set_default_payment_method_success)
            }
            else -> {
                // Reached for type 2 and for any other value besides 0 and 1.
                activity.showDeleteDialog(this.payment)
            }
        }
    }
}
