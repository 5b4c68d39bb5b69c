/*
 * Callable that reports an outcome to the canceling dialog's onResult listener and then dismisses
 * the dialog. The Boolean argument is ignored: action 0 sends CLOSE, and any other value sends
 * TERNARY.
 */
package app.booking.cancel

import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment

class BookingCancelingCallback(
    val dialog: BookingCancelingDialogFragment,
    val action: Int,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (action) {
            0 -> {
                dialog.onResult?.invoke(BookingCancelingDialogFragment.BookingCancelingActionName.CLOSE)
                dialog.dismiss()
            }

            else -> {
                dialog.onResult?.invoke(BookingCancelingDialogFragment.BookingCancelingActionName.TERNARY)
                dialog.dismiss()
            }
        }
    }

}
