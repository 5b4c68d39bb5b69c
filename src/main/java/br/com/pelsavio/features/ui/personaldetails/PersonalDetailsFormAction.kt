/*
 * Runs one of the personal details form's actions, chosen by actionId, as a no-argument function
 * so the activity can hand it over wherever a callback is expected. Id 0 inflates the layout
 * binding, 1 revalidates the document, 2 pushes every field into the view model and submits the
 * form, and any other id tracks and opens the add-address screen. The ids other than 0 read the
 * activity's binding, which is itself built by id 0.
 */
package br.com.pelsavio.features.ui.personaldetails

import android.app.Activity
import android.content.Intent

import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPersonalDetailsFormBinding
import br.com.pelsavio.features.ui.address.AddAddressFormActivity
import br.com.pelsavio.features.ui.personaldetails.viewModel.InvalidResult
import br.com.pelsavio.features.ui.personaldetails.viewModel.PersonalDetailsFormViewModel

import formstate.ValidResult
import formstate.ValidationResult

import tracking.AnalyticsEvent

class PersonalDetailsFormAction(
    private val activity: PersonalDetailsFormActivity,
    private val actionId: Int = 0
) : () -> Any {

    override fun invoke(): Any {
        return when (actionId) {
            // The activity's lazy binding calls this once and casts the returned value back to the
            // binding type.
            0 -> ActivityPersonalDetailsFormBinding.inflate(activity.layoutInflater)

            1 -> activity.validateDocument()

            2 -> {
                val binding = activity.getBinding2()
                activity.viewModel.onNameChanged(binding.personalDetailsNameTiet.text)
                activity.viewModel.onSurnameChanged(binding.personalDetailsSurnameTiet.text)
                activity.viewModel.onBirthDateChanged(binding.personalDetailsBirthTiet.text)

                val model = activity.viewModel
                val position = binding.personalDetailsDocumentType.position
                var documentTypeResult: ValidationResult =
                    InvalidResult(PersonalDetailsFormViewModel.InvalidType.EMPTY)
                // Position 0 counts as no choice and keeps the type invalid as EMPTY; any other
                // position marks it valid and stores the matching DocumentType name, or null if
                // the position lies past the entries.
                if (position > 0) {
                    documentTypeResult = ValidResult
                    model.personalDetails.docType = DocumentType.entries.getOrNull(position)?.name
                }
                model.documentTypeValidation.value = documentTypeResult
                activity.viewModel.onFirstNameChanged(
                    binding.personalDetailsPhoneInput.countryCode,
                    binding.personalDetailsPhoneInput.countryCodeLocale?.country,
                )
                activity.viewModel.onAddressNumberChanged(binding.personalDetailsPhoneInput.areaCode)
                activity.viewModel.onPhoneChanged(binding.personalDetailsPhoneInput.phoneNumber)
                // Runs after the field updates so that isFormValid also sees the document's latest
                // state.
                activity.validateDocument()
                // Submitting needs both a valid form and a chosen address; runCatching around
                // requireNotNull only tests addressItem for null.
                if (activity.viewModel.isFormValid() && activity.viewModel.personalDetails.addressItem.runCatching {
                        requireNotNull(this)
                    }.isSuccess) {
                    val personalDetails = activity.viewModel.personalDetails
                    // The caller receives the whole PersonalDetails under PERSONAL_DETAILS_RESULT,
                    // and the form then closes.
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().apply { putExtra("PERSONAL_DETAILS_RESULT", personalDetails) }
                    )
                    activity.finish()
                } else {
                    // A failing form takes precedence, so the missing-address event and toast
                    // appear only once every field is valid.
                    if (!activity.viewModel.isFormValid()) {
                        val event = AnalyticsEvent("sa-mt-checkout-1.3", "field_filling_error", "shopping_cart", 3)
                        event.applyLabel("")
                        activity.viewModel.analytics.trackEvent(event)
                        activity.showToast(R.string.personal_details_form_underevent)
                    } else {
                        val event = AnalyticsEvent("sa-mt-checkout-1.4", "insert_primary_address", "shopping_cart", 3)
                        event.applyLabel("")
                        activity.viewModel.analytics.trackEvent(event)
                        activity.showToast(R.string.personal_details_form_missing_address)
                    }
                }
            }

            else -> {
                activity.viewModel.trackEditPrimaryAddress("add_address")
                // The result comes back through AddressResultHandler in mode 0, which binds the
                // address only on RESULT_OK.
                activity.addAddressLauncher.launch(
                    Intent(activity, AddAddressFormActivity::class.java).apply {
                        putExtra("FORCE_DEFAULT", true)
                    },
                    null,
                )
            }
        }
    }
}
