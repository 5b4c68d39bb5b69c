/*
 * Decides what confirming the ticket choice does. Kind 0 reads the view model's ticket counts and,
 * when an entry whose parentId equals the given constant (case ignored) has a count above 0, shows
 * a bottom sheet whose confirm callback is a kind-1 instance; otherwise it goes to review. Any
 * other kind goes to review directly, so review follows either at once or after the sheet is
 * confirmed.
 */
package app.ticket.selection

import br.com.pelsavio.features.ui.events.bottomsheets.BradescoFreeTicketCaldaVoBottomSheetDialogFragment
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionFragment

class FreeTicketDialogAction(private val fragment: EventTicketSelectionFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind){
            0 -> {
                EventTicketSelectionFragment.defaultIndex
                val tickets = fragment.viewModel.ticketCounts.value
                // Null or empty counts go straight to review.
                if (tickets != null && tickets.entries.isNotEmpty()) {
                    val bradescoTicket = tickets.entries.find { ticket ->
                        ticket.key.parentId.equals(
                            "BRADESCO",
                            ignoreCase = true
                        ) && ticket.value > 0
                    }
                    // A matching ticket counts only when its count is above 0, e.g. one at 0 and
                    // others at 2 still goes to review.
                    if (bradescoTicket != null) {
                        val sheet = BradescoFreeTicketCaldaVoBottomSheetDialogFragment()
                        sheet.onConfirm = FreeTicketDialogAction(fragment, 1)::invoke
                        sheet.show(
                            fragment.childFragmentManager,
                            "BRADESCO_FREE_TICKET_BIN_CARD_FLAG"
                        )
                    } else {
                        fragment.navigateToReview()
                    }
                } else {
                    fragment.navigateToReview()
                }
            }
            else -> {
                EventTicketSelectionFragment.defaultIndex
                fragment.navigateToReview()
            }
        }
        return Unit
    }
}
