/*
 * Sets up a booking filter dialog once it is opened: the fragment becomes the dialog's dismiss
 * listener, and the dialog's view model receives the guest count and table id as initial
 * parameters.
 */
package app.booking.ui

import app.booking.requests.SetInitialParameters

import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.ui.RestaurantBookingFragment

class OpenBookingFilterAction constructor(
    val fragment: RestaurantBookingFragment,
    val tableId: Long,
    val guestCount: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        val dialog = o as BookingFilterDialogFragment
        val defaultValue = RestaurantBookingFragment.defaultValue
        dialog.dismissListener = fragment
        dialog.viewModel.handleEvent(SetInitialParameters(guestCount, tableId))
    }
}
