/*
 * Acts as a validation-result callback for one input layout chosen by indexer. It hands the result
 * to BillingAddressFormActivity.applyValidationError together with that field's label and
 * placeholder strings. Indexes map 0 to zip code, 1 to address, 2 to number, 3 to district, 4 to
 * state and any other value to city. A null result is passed through unchanged.
 */
package billing.address.form

import app.address.form.ValidationResult
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityBillingAddressFormBinding
import br.com.pelsavio.features.ui.payment.billingaddress.BillingAddressFormActivity

class FieldErrorHandler(
    val activity: BillingAddressFormActivity,
    val binding: ActivityBillingAddressFormBinding,
    val indexer: Int
) : (ValidationResult?) -> Unit {

    override fun invoke(result: ValidationResult?) {
        // This order differs from AddressFieldUpdater, so the same indexer value names different
        // fields in the two classes.
        when (indexer) {
            0 -> {
                // Label and placeholder are looked up on each call, so they come from the
                // activity's current resources.
                BillingAddressFormActivity.applyValidationError(
                    result,
                    binding.tilFormZipCode,
                    activity.getString(R.string.CEP),
                    activity.getString(R.string.placeholder_cep)
                )
            }
            1 -> {
                BillingAddressFormActivity.applyValidationError(
                    result,
                    binding.tilFormAddress,
                    activity.getString(R.string.Endere_o),
                    activity.getString(R.string.placeholder_address)
                )
            }
            2 -> {
                BillingAddressFormActivity.applyValidationError(
                    result,
                    binding.tilFormNumber,
                    activity.getString(R.string.N_mero),
                    activity.getString(R.string.placeholder_number),
                )
            }
            3 -> {
                BillingAddressFormActivity.applyValidationError(
                    result,
                    binding.tilFormDistrict,
                    activity.getString(R.string.bairro),
                    activity.getString(R.string.placeholder_district)
                )
            }
            4 -> {
                BillingAddressFormActivity.applyValidationError(
                    result,
                    binding.tilFormState,
                    activity.getString(R.string.Estado),
                    activity.getString(R.string.placeholder_state)
                )
            }
            else -> {
                // Any indexer outside 0 to 4, negatives included, ends up on the city layout.
                BillingAddressFormActivity.applyValidationError(
                    result,
                    binding.tilFormCity,
                    activity.getString(R.string.Cidade),
                    activity.getString(R.string.placeholder_city)
                )
            }
        }
    }
}
