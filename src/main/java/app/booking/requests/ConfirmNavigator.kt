package app.booking.requests

/**
 * Told by the booking filter dialog what the user chose: a party size and time, after which the
 * booking confirmation opens (navigateToConfirm or openConfirm, whichever the screen provides), or
 * the button of an error banner.
 */
interface ConfirmNavigator {
    fun navigateToConfirm() = openConfirm()

    fun openConfirm() {}

    fun onBookingSelected(guests: Int, dateTimeMillis: Long) = navigateToConfirm()

    fun onButtonErrorClicked(buttonConfig: ButtonConfig) {}
}
