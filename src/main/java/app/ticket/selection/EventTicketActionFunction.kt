/*
 * Wraps a type code and an untyped receiver as a no-argument function. Calling it casts the
 * receiver by that code and either dismisses a bottom sheet (0) or starts checkout through an
 * activity's view model (1).
 */
package app.ticket.selection

import br.com.pelsavio.features.ui.events.selection.EventTicketInfoBottomSheetDialog
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionActivity

class EventTicketActionFunction(
    private val type: Int,
    private val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        // Any other code does nothing; a receiver of the wrong class throws at its cast.
        when (type) {
            EventTicketActionList.BOTTOM_SHEET -> {
                receiver as EventTicketInfoBottomSheetDialog
                receiver.dismiss()
            }
            EventTicketActionList.ACTIVITY -> {
                receiver as EventTicketSelectionActivity
                with(EventTicketSelectionActivity.Companion) {
                    receiver.viewModel.startCheckout()
                }
            }
        }
    }
}

object EventTicketActionList {
    internal const val BOTTOM_SHEET = 0
    const val ACTIVITY = 1
}
