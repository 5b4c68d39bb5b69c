/*
 * Runs one of three actions on the payment-method book screen, chosen by type. Type 0 opens the
 * add-payment screen and tells it whether the new method should become the default. Type 1 returns
 * the selected method to the caller and finishes, unless that method has expired. Any other type
 * inflates and returns the screen's view binding, while the other branches return Unit.
 */
package app.brisanex.ui

import analytics.FirebaseEventLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.analytics.events.ShopEvent
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.features.databinding.ActivityPaymentMethodBookBinding
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.ui.payment.AddPaymentMethodActivity
import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity
import helpers.Snackbars
import toastalert.ToastAlertType

class BrisaNexAction(val activity: PaymentMethodBookActivity, val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {

        when (this.type) {

            0 -> {
                val launcher = activity.addPaymentLauncher
                val billingAddressItem = activity.billingAddress
                val data = activity.viewModel.buildPaymentDataList()
                // Scans for the first method flagged as default. When the list runs out, the loop
                // stops with element set to null.
                var isFirst = false
                val dataIterator: Iterator<*> = data.iterator()
                var element: Any?

                do {
                    if (!dataIterator.hasNext()) {
                        element = null
                        break
                    }

                    element = dataIterator.next()
                } while (!(element as PaymentData).isPaymentDefault)
                // When no default is found, the new method is sent as the default. With [A, B]
                // where B is the default, isFirst stays false. With an empty list it becomes true.
                if (element == null) {
                    isFirst = true
                }
                val intent = Intent(activity, AddPaymentMethodActivity::class.java)
                intent.putExtra("BILLING_ADDRESS", billingAddressItem)
                intent.putExtra("DEFAULT_PAYMENT", isFirst)
                launcher.launch(intent, null)
            }

            1 -> {
                // Nothing happens when no method is selected.
                activity.selectedPaymentData?.let { paymentData ->
                    if (paymentData.isPaymentExpired) {
                        // An expired selection is not returned. An error snackbar appears and the
                        // screen stays open.
                        Snackbars.make(
                            activity.binding.root,
                            activity.getString(br.com.pelsavio.features.R.string.checkout_selected_payment_method_expired_alert_message),
                            ToastAlertType.ERROR,
                            null,
                            ToastAlertDuration.SHORT,
                            ThemeColor.LIGHT,
                            8
                        ).show()
                    } else {
                        // Hands the chosen method back through the activity result under
                        // PAYMENT_RESULT, logs the add_payment_info event, and then closes the
                        // screen.
                        val intent = Intent()
                        intent.putExtra("PAYMENT_RESULT", paymentData)
                        activity.setResult(Activity.RESULT_OK, intent)
                        val model = activity.viewModel
                        val event = ShopEvent("sa-mt-checkout-5.2", "payment_methods", String(), String())
                        (model.analytics as FirebaseEventLogger).logEvent(event.holder as Bundle, "add_payment_info")
                        activity.finish()
                    }
                }
            }

            else -> {
                // This is the only branch that yields something other than Unit.
                return ActivityPaymentMethodBookBinding.inflate(activity.layoutInflater)
            }
        }
        return Unit
    }
}
