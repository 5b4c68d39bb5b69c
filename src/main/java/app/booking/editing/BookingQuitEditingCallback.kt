/*
 * Handles the quit-editing dialog's Boolean callbacks by selector: 0 dispatches
 * CloseKeepInteraction and any other value dispatches CancelQuitEvent, each to the view model of
 * quitListener's first element. Both branches then dismiss the dialog.
 */
package app.booking.editing

import app.booking.editing.model.CancelQuitEvent
import app.booking.editing.model.CloseKeepInteraction
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.ui.BookingQuitEditingDialogFragment

internal class BookingQuitEditingCallback(
    private val dialog: BookingQuitEditingDialogFragment,
    private val callback: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (callback) {
            0 -> {
                p as Boolean
                // A null quitListener skips the dispatch, but the dialog is still dismissed; the
                // Boolean argument is only type-checked.
                dialog.quitListener?.let { it.first.viewModel.dispatch(CloseKeepInteraction) }
                dialog.dismiss()
            }

            else -> {
                p as Boolean
                dialog.quitListener?.let { it.first.viewModel.dispatch(CancelQuitEvent) }
                dialog.dismiss()
            }

        }
    }
}
