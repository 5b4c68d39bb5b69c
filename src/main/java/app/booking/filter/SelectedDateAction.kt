/*
 * Sets the calendar's selected date on one of two booking filter sheets. Kind 0 casts the sheet to
 * BookingFilterDialogFragment and any other kind casts it to ReleaseBookingFilterDialogFragment; a
 * sheet of the wrong type throws ClassCastException.
 */
package app.booking.filter

import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.ReleaseBookingFilterDialogFragment

class SelectedDateAction(
    val fragment: BaseBottomSheet<*>,
    val date: Long,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (fragment as BookingFilterDialogFragment).binding.mcFragmentDialogBookingFilter.setSelectedDate(date)
            else -> (fragment as ReleaseBookingFilterDialogFragment).binding.mcFragmentDialogBookingFilter.setSelectedDate(date)
        }
    }
}
