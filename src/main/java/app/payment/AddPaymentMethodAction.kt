/*
 * Depending on the flag fixed at construction, one callable inflates the payment form binding,
 * launches the billing address form or saves the draft. The save path first runs the three
 * view-model validations on the current field text. It then checks the draft fields, so only a
 * draft with all three set reaches savePayment and the success tracking call.
 */
package app.payment

import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPaymentMethodFormBinding
import br.com.pelsavio.features.ui.payment.AddPaymentMethodActivity
import br.com.pelsavio.features.ui.payment.billingaddress.BillingAddressFormActivity

// flag 0 creates the binding, 1 opens the billing address form, anything else saves the payment method
class AddPaymentMethodAction (private val activity: AddPaymentMethodActivity, val flag: Int) : (() -> Any) {
    /**
     * The return type is Any because the branches yield different types: a binding, the launcher's
     * result, or Unit from the save path.
     */
    override fun invoke() = when (flag){
        0 -> ActivityPaymentMethodFormBinding.inflate(activity.layoutInflater)
        // When no billing address is selected, the let yields null and launch receives null.
        1 ->  activity.activityResultLauncher.launch(
            activity.selectedBillingAddress?.let { BillingAddressFormActivity.newInstance(activity, it) }
        )
        else -> handlePaymentMethodSave(activity)
    }

    private fun handlePaymentMethodSave(activity: AddPaymentMethodActivity) = with(activity.binding) {
        activity.viewModel.validateHolderName(tietPaymentFormCardHolderName.text)
        activity.viewModel.validateCardNumber(tietPaymentFormCardNumber.text)
        activity.viewModel.validateExpiration(tietPaymentFormExpirationDate.text)

        // requireNotNull throws IllegalArgumentException at the first null field, so one
        // incomplete draft gives exactly one toast and one error tracking call.
        try {
            requireNotNull(activity.viewModel.paymentMethodDraft.cardNumber)
            requireNotNull(activity.viewModel.paymentMethodDraft.holderName)
            requireNotNull(activity.viewModel.paymentMethodDraft.expirationDate)
        } catch (e: IllegalArgumentException) {
            activity.showToast(R.string.address_form_cta_error)
            activity.viewModel.trackFieldFillingError()
            // This leaves only the with block, so savePayment and trackPaymentMethodAdded never run for
            // an incomplete draft.
            return@with
        }

        // Saving comes before the added event, and both run only once all three draft fields are
        // non-null.
        activity.viewModel.savePayment(activity.viewModel.paymentMethodDraft)
        activity.viewModel.trackPaymentMethodAdded()
    }
}
