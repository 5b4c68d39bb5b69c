/*
 * Reacts to results returned to the checkout screen, picking a branch by the type fixed at
 * construction. Type 0 reads personal details and stores them on the activity. If no payment is
 * chosen yet and the details carry an address, it then launches payment method selection with that
 * address as the billing address. Type 1 reads a payment result and either applies it or clears
 * the payment and falls back to the address selection. Any other type shows a success dialog on
 * code 300, or passes -31263 back and closes the activity.
 */
package app.checkout

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog2.ModalDialog
import app.dialog2.ModalDialogAction
import app.dialog2.ModalDialogContent
import br.com.pelsavio.features.R
import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails
import br.com.pelsavio.features.ui.checkout.CheckoutActivity
import br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity

/**
 * Handles activity result callbacks for [CheckoutActivity].
 *
 * [type] values:
 * - 0 — personal details result
 * - 1 — payment result
 * - any other value — checkout result codes
 */
class CheckoutResultHandler(
    private val activity: CheckoutActivity,
    private val type: Int,
) : ActivityResultCallback<ActivityResult> {
    /**
     * The single-argument getParcelableExtra is deprecated on newer API levels, and this
     * suppression covers both reads below.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                // A failure while unparcelling, or an extra of another type, gives null rather
                // than an exception. An OK result then still reaches the enable step below.
                val details =
                    try {
                        result.data?.getParcelableExtra<Parcelable>("PERSONAL_DETAILS_RESULT") as? PersonalDetails
                    } catch (e: Exception) {
                        null
                    }
                if (result.resultCode == Activity.RESULT_OK) {
                    if (details != null) {
                        activity.setPersonalDetails(details)
                        if (activity.paymentData == null) {
                            details.addressItem?.let { address ->
                                Intent(activity, PaymentMethodBookActivity::class.java).apply {
                                    putExtra("BILLING_ADDRESS", address)
                                    // The cast selects the String overload of putExtra, so the
                                    // TOKEN_ID key is present with a null value.
                                    putExtra("TOKEN_ID", null as String?)
                                }.let { activity.paymentLauncher.launch(it) }
                            }
                        }
                    }
                    // The payment selection is enabled on any OK result before the timeout, even
                    // when the details could not be read.
                    activity.binding.checkoutInfoSelectionPayment.isEnabled = !activity.timerExpired
                }
            }

            1 -> {
                val paymentResult =
                    try {
                        result.data?.getParcelableExtra<Parcelable>("PAYMENT_RESULT") as? PaymentData
                    } catch (e: Exception) {
                        null
                    }
                if (result.resultCode == Activity.RESULT_OK) {
                    if (paymentResult != null) {
                        activity.updatePaymentSelection(paymentResult)
                    } else {
                        // An OK result with no readable payment clears the current payment and
                        // rebuilds the selection from the stored details' address, which may
                        // itself be null.
                        activity.paymentData = null
                        activity.updateAddressSelection(activity.personalDetails?.addressItem)
                    }
                }
            }

            else -> {
                // Result codes other than 300 and -31263 are ignored.
                when (result.resultCode) {
                    300 -> {
                        ModalDialog(
                            activity,
                            ModalDialogContent(
                                activity.getString(R.string.dialog_purchase_success_title),
                                activity.getString(R.string.dialog_purchase_success_text),
                            ),
                            ModalDialogAction(activity.getString(R.string.button_label_close)) { it.dismiss() },
                        ).show()
                    }

                    -31263 -> {
                        // Passes the same code on to whatever started the checkout, then closes
                        // it.
                        activity.setResult(-31263)
                        activity.finish()
                    }
                }
            }
        }
    }
}
