/*
 * Runs one address-form action chosen by kind: 0 validates every field, requires all address parts
 * on the view model, then saves the address, or logs an analytics event and shows a short error
 * toast; every other kind validates a single field. It reads the activity's viewModel and binding2
 * as well as the binding passed in, so these must exist before invoke runs.
 */
package app.address.form

import app.analytics.events.ShopEvent
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityAddAddressFormBinding
import br.com.pelsavio.features.ui.address.AddAddressFormActivity
import toastalert.ToastAlertType
import toastalert.ToastAlertView

/**
 * kind is fixed at construction, so each instance always runs the same branch of invoke.
 */
class AddAddressFormAction(
    private val activity: AddAddressFormActivity,
    private val binding: ActivityAddAddressFormBinding,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The outer with makes the AddAddressFormActivity companion a receiver and the inner one
        // the activity itself, so viewModel, binding2 and getString resolve without qualification.
        with(AddAddressFormActivity) {
            with(this@AddAddressFormAction.activity) {
                // kind 0 saves the form, the others validate a single field
                when (kind) {
                    // All seven validations run before any check, so every field is validated even
                    // when an earlier one is empty.
                    0 -> with(binding2) {
                        viewModel.validateName(tietFormAddressName.text)
                        viewModel.validateZipCode(tietFormZipCode.text)
                        viewModel.validateNumber(tietFormAddress.text)
                        viewModel.validateComplement(tietFormNumber.text)
                        viewModel.validateDistrict(tietFormDistrict.text)
                        viewModel.validateState(tietFormState.text)
                        viewModel.validateCity(tietFormCity.text)

                        // Every required address field must be filled before saving
                        try {
                            // The first null throws IllegalArgumentException and skips the
                            // remaining checks; country is required although none of the
                            // validations above reads a country field.
                            requireNotNull(viewModel.address.name)
                            requireNotNull(viewModel.address.country)
                            requireNotNull(viewModel.address.postalCode)
                            requireNotNull(viewModel.address.address)
                            requireNotNull(viewModel.address.number)
                            requireNotNull(viewModel.address.district)
                            requireNotNull(viewModel.address.state)
                            requireNotNull(viewModel.address.city)
                        } catch (e: IllegalArgumentException) {
                            // A missing field is reported to analytics before the toast is shown.
                            viewModel.analytics.logErrorScenario(
                                ShopEvent("sa-mt-checkout-2.2", "field_filling_error", "add_address", 3).also {
                                    it.setErrorType("")
                                }
                            )

                            ToastAlertView.make(
                                binding2.root,
                                getString(R.string.validate_empty_fields),
                                ToastAlertType.ERROR,
                                duration = ToastAlertDuration.SHORT,
                                themeColor = ThemeColor.LIGHT
                            ).show()

                            // Returning here ends invoke, so the complement is not copied and
                            // saveAddress is not called.
                            return
                        }

                        // Complement is not in the required list and is set only after the
                        // required checks pass.
                        viewModel.address.complement = this@AddAddressFormAction.binding.tietFormComplement.text.toString()

                        viewModel.saveAddress(viewModel.address)
                    }
                    // Kinds 1 to 6 validate one field read from the constructor's binding; any
                    // other kind, such as 7 or -1, validates the city.
                    1 -> viewModel.validateName(this@AddAddressFormAction.binding.tietFormAddressName.text)
                    2 -> viewModel.validateZipCode(this@AddAddressFormAction.binding.tietFormZipCode.text)
                    3 -> viewModel.validateNumber(this@AddAddressFormAction.binding.tietFormAddress.text)
                    4 -> viewModel.validateComplement(this@AddAddressFormAction.binding.tietFormNumber.text)
                    5 -> viewModel.validateDistrict(this@AddAddressFormAction.binding.tietFormDistrict.text)
                    6 -> viewModel.validateState(this@AddAddressFormAction.binding.tietFormState.text)
                    else -> viewModel.validateCity(this@AddAddressFormAction.binding.tietFormCity.text)
                }
            }
        }
    }
}
