/*
 * Acts as a no-argument callback whose behaviour is picked by indexer: 0 inflates and returns a
 * new form binding, 1 closes the activity, and any other value submits the form. Submitting runs
 * the view model validators on the bound text fields, then checks that each required part of the
 * view model's address is set. If one is null, an error snackbar is shown and the activity stays
 * open; otherwise the complement is copied in and the address goes back to the caller as the
 * activity result.
 */
package billing.address.form

import android.app.Activity
import android.content.Intent
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityBillingAddressFormBinding
import br.com.pelsavio.features.ui.payment.billingaddress.BillingAddressFormActivity
import snackbar.Snackbars
import toastalert.ToastAlertType

class BillingFormAction(
    val activity: BillingAddressFormActivity,
    val indexer: Int
) :  () -> Any {

    override fun invoke(): Any {
        return when (indexer) {
            0 -> {
                // Inflated with no parent, so the returned binding's root is not attached to any
                // view hierarchy.
                ActivityBillingAddressFormBinding.inflate(activity.layoutInflater)
            }
            1 -> {
                activity.finish()
            }
            else -> {
                val bindingItem = activity.binding

                //validate data
                activity.viewModel.validateZipCode(bindingItem.tietFormZipCode.text)
                activity.viewModel.validateNumber(bindingItem.tietFormAddress.text)
                activity.viewModel.validateComplement(bindingItem.tietFormNumber.text)
                activity.viewModel.validateDistrict(bindingItem.tietFormDistrict.text)
                activity.viewModel.validateState(bindingItem.tietFormState.text)
                activity.viewModel.validateCity(bindingItem.tietFormCity.text)

                //verify if result is valid
                try {
                    // requireNotNull throws IllegalArgumentException at the first null, so a
                    // single catch covers every missing part; complement is not checked here.
                    activity.viewModel.address.run {
                        requireNotNull(country)
                        requireNotNull(postalCode)
                        requireNotNull(address)
                        requireNotNull(number)
                        requireNotNull(district)
                        requireNotNull(state)
                        requireNotNull(city)
                    }
                }catch (exception:IllegalArgumentException){
                    //show toast alert
                    Snackbars.make(
                        view = activity.binding.root,
                        message = activity.getString(R.string.fill_all_fields),
                        type = ToastAlertType.ERROR,
                        duration = ToastAlertDuration.SHORT,
                        themeColor = ThemeColor.LIGHT
                    ).show()
                    // The early return sets no result and leaves the activity open so the fields
                    // can be corrected.
                    return Unit
                }

                // The complement is optional and has no validator: it is copied as typed.
                activity.viewModel.address.complement = bindingItem.tietFormComplement.text.toString()
                val result = activity.viewModel.address
                val intent = Intent().apply {
                    putExtra("BILLING_ADDRESS_RESULT", result)
                }
                // The result must be set before finish for the caller to receive RESULT_OK with
                // the address under BILLING_ADDRESS_RESULT.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
