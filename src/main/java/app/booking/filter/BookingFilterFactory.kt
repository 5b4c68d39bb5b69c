/*
 * Each call returns either a freshly inflated booking filter view binding for the fragment (kind
 * 0) or a SmallTitle built from the fragment's close-filters string (any other kind).
 */
package app.booking.filter

import app.ui.dialog.SmallTitle
import br.com.pelsavio.foods.databinding.FragmentDialogBookingFilterBinding
import br.com.pelsavio.foods.restaurants.detail.booking.filter.ui.BookingFilterDialogFragment

class BookingFilterFactory(
    val fragment: BookingFilterDialogFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> FragmentDialogBookingFilterBinding.inflate(fragment.layoutInflater)
            else -> SmallTitle(fragment.getString(br.com.pelsavio.components.bottomsheet.R.string.content_description_close_filters_bottom_sheet))
        }
    }
}
