/*
 * Shows the outcome of one field's validation on the address form: kind picks the text input
 * layout and a title and message string that showFieldError receives with the ValidationResult.
 * Kinds 0 to 5 map to name, zip code, address, number, district and state, and any other value,
 * such as 6 or -1, maps to city. Each call reads binding2 and strings from the activity, so it
 * must run only after that binding exists.
 */
package app.address.form

import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.address.AddAddressFormActivity

class AddAddressFormValidator(
    private val activity: AddAddressFormActivity,
    private val kind: Int
) : (ValidationResult) -> Unit {
    override fun invoke(
        validationResult: ValidationResult
    ) {
        with(AddAddressFormActivity) {
            with(this@AddAddressFormValidator.activity) {
                with(binding2) {
                    // kind selects the field whose error is shown
                    when (kind) {
                        // Both strings are loaded on every call, whatever the result holds, and
                        // showFieldError decides what to show.
                        0 -> showFieldError(validationResult, tilFormAddressName, getString(R.string.validate_title_empty_address_name), getString(R.string.validate_empty_address_name))
                        1 -> showFieldError(validationResult, tilFormZipCode, getString(R.string.validate_title_empty_postal_code), getString(R.string.validate_empty_postal_code))
                        2 -> showFieldError(validationResult, tilFormAddress, getString(R.string.validate_title_empty_address), getString(R.string.validate_empty_address))
                        3 -> showFieldError(validationResult, tilFormNumber, getString(R.string.validate_title_empty_number), getString(R.string.validate_empty_number))
                        4 -> showFieldError(validationResult, tilFormDistrict, getString(R.string.validate_title_empty_district), getString(R.string.validate_empty_district))
                        5 -> showFieldError(validationResult, tilFormState, getString(R.string.validate_title_empty_state), getString(R.string.validate_empty_state))
                        else -> showFieldError(validationResult, tilFormCity, getString(R.string.validate_title_empty_city), getString(R.string.validate_empty_city))
                    }
                }
            }
        }
    }
}
