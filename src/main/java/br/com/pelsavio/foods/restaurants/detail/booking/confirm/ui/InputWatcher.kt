package br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui

import android.text.Editable
import app.booking.requests.ConfirmNavigator
import contact.BookingInteraction
import phone.PhoneData

/**
 * Hands what the user types on the booking confirmation to the screen's view model, each field's
 * whole text as it changes.
 */
class InputWatcher(private val navigator: ConfirmNavigator) {

    private val viewModel get() = (navigator as BookingConfirmFragment).viewModel

    fun onNameChanged(text: Editable?) =
        viewModel.handleInteraction(BookingInteraction.Name(text?.toString().orEmpty()))

    fun onEmailChanged(text: Editable?) =
        viewModel.handleInteraction(BookingInteraction.Email(text?.toString().orEmpty()))

    fun onPhoneChanged(phoneData: PhoneData?) {
        if (phoneData != null) {
            viewModel.handleInteraction(
                BookingInteraction.Phone(phoneData.countryCode, phoneData.areaCode, phoneData.phoneNumber)
            )
        }
    }

    fun onNotesChanged(text: Editable?) =
        viewModel.handleInteraction(BookingInteraction.Notes(text?.toString().orEmpty()))
}
