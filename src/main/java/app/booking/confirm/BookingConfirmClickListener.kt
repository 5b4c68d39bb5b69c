/*
 * Forwards a click to the fragment's view model as an event picked by kind.
 */
package app.booking.confirm

import android.view.View
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmFragment
import contact.PrimaryActionClick
import contact.SecondaryActionClick

class BookingConfirmClickListener(val fragment: BookingConfirmFragment, val kind: Int) : View.OnClickListener {
override fun onClick(view: View) {
    // Only 0 sends PrimaryActionClick; every other value, negatives included, sends
    // SecondaryActionClick.
    when (kind) {
        0 -> {
            fragment.viewModel.onEvent(PrimaryActionClick)
            return
        }
        else -> {
            fragment.viewModel.onEvent(SecondaryActionClick)
            return
        }
    }
}
}
