/*
 * Runs one of the booking confirm fragment's actions, picked by kind, and returns Unit or the
 * built object as Any, so callers must cast. Kind 0 opens the exit bottom sheet, 1 inflates the
 * fragment binding, 2 builds the user data holder from the fragment's context, and 3 or any other
 * value finishes the host activity.
 */
package app.booking.confirm

import br.com.pelsavio.foods.databinding.FragmentBookingConfirmBinding
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmExitBottomSheet
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmFragment
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmUserData

class BookingConfirmFragmentAction(val fragment: BookingConfirmFragment, val kind: Int) : () -> Any {
override fun invoke(): Any {
    when (kind) {
        0 -> {
            val bookingConfirmExitBottomSheet = BookingConfirmExitBottomSheet()
            // The kind-3 action runs only inside the callback, so the activity finishes only when
            // the user confirms the exit in the sheet.
            bookingConfirmExitBottomSheet.onExitConfirmed = { BookingConfirmFragmentAction(fragment, 3)() }
            bookingConfirmExitBottomSheet.show(fragment.parentFragmentManager, bookingConfirmExitBottomSheet.tag)
            return Unit
        }
        1 -> {
            return FragmentBookingConfirmBinding.inflate(fragment.layoutInflater)
        }
        2 -> {
            return BookingConfirmUserData(fragment.requireContext())
        }
        3 -> {
            // activity is null when the fragment is detached, and then nothing is finished.
            fragment.activity?.finish()
            return Unit
        }
        else -> {
            fragment.activity?.finish()
            return Unit
        }
    }
}
}
