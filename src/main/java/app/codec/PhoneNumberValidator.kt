package app.codec

import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.ConfirmBookingViewModel

/** Whether a phone's three parts make a whole number, by the booking form's rule. */
object PhoneNumberValidator {
    fun isValid(countryCode: String, areaCode: String, phoneNumber: String): Boolean =
        ConfirmBookingViewModel.isPhoneValid(countryCode, areaCode, phoneNumber)
}
