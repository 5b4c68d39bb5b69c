/*
 * One four-argument callback serves six screens, chosen by index, and each receives the locale,
 * country code, area code and number. Indexes 0 and 1 forward each non-empty part to their
 * activity's view model one by one, and index 2 wraps all three parts in a ContactPhone without
 * checking them. Index 3, index 4 and any higher index validate with PhoneNumberValidator, set the
 * view's error only when a number was typed, and report validity to the view model; index 3 and
 * the higher indexes do so only when a locale is present.
 */
package br.com.pelsavio.account.ui.personaldetails

import app.booking.states.BelveVioPhoneState
import app.codec.PhoneNumberValidator
import app.events.actions.BookingReviewPhoneState
import kotlin.Function4 as QuadFunction
import app.ui.events.OnPhoneValidationChanged
import br.com.pelsavio.features.ui.personaldetails.PersonalDetailsFormActivity
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmFragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BelveVioFragment
import br.com.pelsavio.foods.restaurants.detail.booking.review.ui.BookingReviewFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.review.ui.WaitlistReviewFragment
import contact.ContactPhone
import java.util.Locale
import phone.PhoneData

// Handles phone input changes for the screen selected by index.
class PhoneFieldHandler(
    val index: Int,
    val captured: Any
) : QuadFunction<Locale?, String, String, String, Unit> {

    override fun invoke(
        locale: Locale?,
        countryCode: String,
        areaCode: String,
        phoneNumber: String
    ) {
        when (index) {
            0 -> {
                val activity = captured as PersonalDetailsActivity
                // Empty parts are skipped, so a cleared piece never overwrites what the view model
                // holds. The country is sent with the locale's country, or with null when there is
                // no locale.
                if (countryCode.isNotEmpty()) activity.viewModel.setPhoneCountry(countryCode, locale?.country)
                if (areaCode.isNotEmpty()) activity.viewModel.setPhoneAreaCode(areaCode)
                if (phoneNumber.isNotEmpty()) activity.viewModel.setPhoneNumber(phoneNumber)
            }

            1 -> {
                val activity = captured as PersonalDetailsFormActivity
                if (countryCode.isNotEmpty()) activity.viewModel.setPhoneCountry(countryCode, locale?.country)
                if (areaCode.isNotEmpty()) activity.viewModel.setPhoneAreaCode(areaCode)
                if (phoneNumber.isNotEmpty()) activity.viewModel.setPhoneNumber(phoneNumber)
            }

            2 -> {
                val fragment = captured as BookingConfirmFragment
                // Sent on every call, empty parts included; no validity is computed for this
                // screen.
                fragment.viewModel.submitPhone(ContactPhone(countryCode, areaCode, phoneNumber))
            }

            3 -> {
                val fragment = captured as BelveVioFragment
                // Validity is computed even for an empty number, so the view model still gets a
                // result when nothing was typed.
                val isValid = PhoneNumberValidator.isValid(countryCode, areaCode, phoneNumber)
                var errorMsg: String? = null
                // With no number typed the view's error is not touched at all; otherwise it gets
                // the invalid message, or null when the number is valid.
                if (phoneNumber.isNotEmpty()) {
                    if (!isValid) {
                        errorMsg = fragment.getString(R.string.booking_form_phone_invalid)
                    }
                    fragment.binding.pvFragmentBelveVioUserPhone.setPhoneNumberError(errorMsg)
                }
                // A null locale means no state reaches the view model.
                if (locale != null) fragment.viewModel.onPhoneValidated(
                    BelveVioPhoneState(
                        PhoneData(
                            countryCode,
                            areaCode,
                            phoneNumber,
                            locale
                        ), isValid
                    )
                )
            }

            4 -> {
                val fragment = captured as BookingReviewFragment
                val isValid = PhoneNumberValidator.isValid(countryCode, areaCode, phoneNumber)
                var errorMsg: String? = null
                if (phoneNumber.isNotEmpty()) {
                    if (!isValid) {
                        errorMsg = fragment.getString(R.string.booking_form_phone_invalid)
                    }
                    fragment.binding!!.piFragmentBookingReviewUserPhone.setPhoneNumberError(errorMsg)
                }
                // Unlike the other validating screens, this one reports validity even without a
                // locale.
                fragment.viewModel.onPhoneValidated(BookingReviewPhoneState(isValid))
            }

            else -> {
                val fragment = captured as WaitlistReviewFragment
                val isValid = PhoneNumberValidator.isValid(countryCode, areaCode, phoneNumber)
                var errorMsg: String? = null
                if (phoneNumber.isNotEmpty()) {
                    if (!isValid) {
                        errorMsg = fragment.getString(R.string.booking_form_phone_invalid)
                    }
                    fragment.binding!!.piFragmentWaitlistReview.setPhoneNumberError(errorMsg)
                }
                // Same rule as index 3, but the state is sent as an OnPhoneValidationChanged
                // event.
                if (locale != null) {
                    val phone = PhoneData(countryCode, areaCode, phoneNumber, locale)
                    fragment.viewModel.onPhoneValidated(OnPhoneValidationChanged(phone, isValid))
                }
            }
        }
    }
}
