/*
 * Re-runs one view-model validation on the field the flag selects: 0 is the card number, 1 is the
 * holder name and any other value is the expiration date.
 */
package app.payment

import br.com.pelsavio.features.databinding.ActivityPaymentMethodFormBinding
import br.com.pelsavio.features.ui.payment.AddPaymentMethodActivity

class PaymentFormTextSync(private val activity: AddPaymentMethodActivity, private val binding: ActivityPaymentMethodFormBinding, private val flag:Int) : (() -> Unit) {
    /**
     * The text is read when the call runs, so each call validates what the field holds at that
     * moment.
     */
    override fun invoke() = when(flag){
        0 -> activity.viewModel.validateCardNumber(binding.tietPaymentFormCardNumber.text)
        1 -> activity.viewModel.validateHolderName(binding.tietPaymentFormCardHolderName.text)
        else -> activity.viewModel.validateExpiration(binding.tietPaymentFormExpirationDate.text)
    }
}
