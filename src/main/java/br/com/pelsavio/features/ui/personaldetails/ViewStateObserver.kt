/*
 * Observer callback whose caseIndex selects one of three streams. Indexes 0 and 1 take the phone
 * area-code and phone-number ValidationStates. Any other index takes a Result for the whole form.
 * The validation cases give resolveErrorMessage a message plus a PhoneFieldReference around a
 * PhoneErrorProperty, which acts as the setter that puts the error on the phone input. The Result
 * case chooses which content the activity displays and, on success, fills the form from the loaded
 * personal details.
 */
package br.com.pelsavio.features.ui.personaldetails

import br.com.pelsavio.features.R
import app.ui.Masks
import region.RegionUtils
import state.FailureResult
import state.Loading
import state.Result
import state.SuccessResult
import state.ValidationState

class ViewStateObserver(
    val activity: PersonalDetailsFormActivity,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val validation = p1 as ValidationState
                // Setter index 1 over property index 0 makes the message land on the area-code
                // error.
                activity.resolveErrorMessage(
                    validation,
                    activity.getString(R.string.personal_details_hint_invalid_phone_area_prefix),
                    PhoneFieldReference(1, PhoneErrorProperty(0, activity.binding.personalDetailsPhoneInput))
                )
            }
            1 -> {
                val validation = p1 as ValidationState
                // Setter index 2 over property index 1 targets the phone-number error instead.
                activity.resolveErrorMessage(
                    validation,
                    activity.getString(R.string.personal_details_hint_invalid_phone),
                    PhoneFieldReference(2, PhoneErrorProperty(1, activity.binding.personalDetailsPhoneInput))
                )
            }
            else -> {
                // Any value that is not a Result throws ClassCastException here.
                val state = p1 as Result
                when (state) {
                    is Loading -> {
                        activity.updateContentVisibility(PersonalDetailsFormActivity.DisplayContent.LOADING)
                    }
                    is SuccessResult -> {
                        activity.bindAddressItem(state.personalDetails.addressItem)
                        // The loaded details are stored in the view model before the fields are
                        // filled.
                        activity.viewModel.personalDetails = state.personalDetails
                        val personalDetails = state.personalDetails
                        val bindingRef = activity.binding
                        activity.viewModel.personalDetails.addressItem = state.personalDetails.addressItem
                        bindingRef.personalDetailsEmailTiet.setText(personalDetails.email)
                        bindingRef.personalDetailsNameTiet.setText(personalDetails.name)
                        bindingRef.personalDetailsSurnameTiet.setText(personalDetails.surname)
                        bindingRef.personalDetailsBirthTiet.setText(personalDetails.dateOfBirth)
                        // Tipo desconhecido cai na primeira posição
                        val dIndex = DocumentType.entries
                            .indexOfFirst { it.name == personalDetails.docType }
                            .takeIf { it >= 0 } ?: 0
                        // dIndex is the ordinal of the entry whose name equals docType exactly,
                        // case-sensitive; for example, docType "CPF" selects CPF.ordinal.
                        bindingRef.personalDetailsDocumentType.setTextValue(dIndex)
                        bindingRef.personalDetailsDocumentTiet.setText(
                            if (dIndex == DocumentType.CPF.ordinal) {
                                // A CPF is stripped to digits and reformatted with Masks.CPF, so
                                // punctuated and bare stored values display alike. A null document
                                // stays null, and other types are shown as stored.
                                personalDetails.document
                                    ?.filter { it.isDigit() }
                                    ?.let { Masks.CPF.format(it) }
                            } else personalDetails.document
                        )
                        // Each phone part keeps only its digits, with null treated as empty. For
                        // example, countryCode "55" or "+55" both become "+55", and a null code
                        // gives just "+". The region comes from the two-letter country name, or an
                        // empty string when it is missing.
                        bindingRef.personalDetailsPhoneInput.setPhoneData(
                            "+${(personalDetails.countryCode ?: "").filter { it.isDigit() }}",
                            (personalDetails.areaCode ?: "").filter { it.isDigit() },
                            (personalDetails.phoneNumber ?: "").filter { it.isDigit() },
                            RegionUtils.getLocaleByCountry(personalDetails.countryNameAlphaTwo.orEmpty())
                        )
                        // Content is shown only after every field above is set, so the loading
                        // view covers the filling.
                        activity.updateContentVisibility(PersonalDetailsFormActivity.DisplayContent.CONTENT)
                    }
                    is FailureResult -> {
                        // On failure the full-screen error replaces the form and no field is
                        // filled.
                        activity.updateContentVisibility(PersonalDetailsFormActivity.DisplayContent.FULLSCREEN_ERROR)
                    }
                }
            }
        }
    }
}
