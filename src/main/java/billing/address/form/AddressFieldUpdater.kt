/*
 * Wraps one form field as a no-argument callback that sends the field's current text to the view
 * model validator picked by indexer.
 */
package billing.address.form

import br.com.pelsavio.features.ui.payment.billingaddress.BillingAddressFormActivity
import com.google.android.material.textfield.TextInputEditText

class AddressFieldUpdater(
    val activity: BillingAddressFormActivity,
    val editText: TextInputEditText,
    val indexer: Int
) : () -> Unit {

    override fun invoke() {
        // 0 is city, 1 district, 2 state, 3 zip code and 4 number; any other value, negatives
        // included, goes to complement.
        when (indexer) {
            0 -> activity.viewModel.validateCity(editText.text)
            1 -> activity.viewModel.validateDistrict(editText.text)
            2 -> activity.viewModel.validateState(editText.text)
            3 -> activity.viewModel.validateZipCode(editText.text)
            4 -> activity.viewModel.validateNumber(editText.text)
            else -> activity.viewModel.validateComplement(editText.text)
        }
    }
}
