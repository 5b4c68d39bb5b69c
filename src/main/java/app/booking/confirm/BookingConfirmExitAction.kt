/*
 * Runs one of the exit bottom sheet's actions, picked by kind, and returns Unit or the built
 * object as Any, so callers must cast. Kind 0 confirms and closes, 1 only closes, 2 inflates the
 * sheet's layout binding, and any other value gives the exit title and subtitle texts.
 */
package app.booking.confirm

import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.FragmentDialogBookingConfirmExitBinding
import br.com.pelsavio.foods.restaurants.detail.booking.confirm.ui.BookingConfirmExitBottomSheet

class BookingConfirmExitAction(val bottomSheet: BookingConfirmExitBottomSheet, val kind: Int) : () -> Any {
override fun invoke(): Any {
    when (kind) {
        0 -> {
            // When onExitConfirmed is null the call is skipped, but the sheet is still dismissed.
            bottomSheet.onExitConfirmed?.invoke()
            bottomSheet.dismiss()
            return Unit
        }
        1 -> {
            bottomSheet.dismiss()
            return Unit
        }
        2 -> {
            return FragmentDialogBookingConfirmExitBinding.inflate(bottomSheet.layoutInflater)
        }
        else -> {
            return TitleAndDescription(bottomSheet.getString(R.string.booking_exit_title), bottomSheet.getString(R.string.booking_exit_subtitle))
        }
    }
}
}
