package app.util2

import androidx.fragment.app.Fragment
import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment

/** Shows the sheet that asks to confirm canceling a booking; [onBuilt] receives it once its view exists. */
fun Fragment.openBookingManagementCancelBooking(onBuilt: (BookingCancelingDialogFragment) -> Unit) {
    val dialog = BookingCancelingDialogFragment(onBuilt)
    dialog.show(parentFragmentManager, dialog.tag)
}
