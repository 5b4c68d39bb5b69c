/*
 * Shows a validation state on the payment form field that the flag selects: 0 is the card number,
 * 1 is the holder name and any other value is the expiration date. Each branch passes the state,
 * that field's view and its title and message strings to
 * AddPaymentMethodActivity.setPaymentFieldError. One class can therefore serve all three field
 * observers.
 */
package app.payment

import app.payment.state.FieldValidationState
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPaymentMethodFormBinding
import br.com.pelsavio.features.ui.payment.AddPaymentMethodActivity

class PaymentFormFieldValidator(private val context: AddPaymentMethodActivity,
                                private val binding: ActivityPaymentMethodFormBinding,
                                private val flag:Int) : ((FieldValidationState) -> Unit) {
    /**
     * Negative flags and flags above 1 all fall to the expiration date branch. The strings are
     * fetched from the activity on every call, not at construction.
     */
    override fun invoke(p: FieldValidationState)  = when (flag){
        0 -> AddPaymentMethodActivity.setPaymentFieldError(
            p, binding.paymentFormCardNumber,
            context.getString(R.string.payment_form_card_number_title_error),
            context.getString(R.string.payment_form_card_number_message_error))
        1 -> AddPaymentMethodActivity.setPaymentFieldError(
            p, binding.paymentFormCardHolderName,
            context.getString(R.string.payment_form_card_holder_name_title_error),
            context.getString(R.string.payment_form_card_holder_name_message_error))
        else -> AddPaymentMethodActivity.setPaymentFieldError(
            p, binding.paymentFormExpirationDate,
            context.getString(R.string.payment_form_expiration_date_title_error),
            context.getString(R.string.payment_form_expiration_date_message_error))
    }
}
