package app.booking4

import app.booking.source.BookingDetailsEvent
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.ui.BookingDetailsFragment

/**
 * Usable wherever a () -> Unit callback is expected.
 */
class BookingDetailsClickAction(val fragment: BookingDetailsFragment, val action: Int) : () -> Unit {

    override fun invoke() {
        // 0 navigates back; any other value forwards the event to the view model
        when(action) {
            // Does nothing when the fragment has no activity.
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> fragment.viewModel.onEvent(BookingDetailsEvent.ActionClicked)
        }
    }
}
