/*
 * A Runnable that changes the ticket selection fragment's views when run, with the change chosen
 * by action. Action 0 hides a CardView looked up by a fixed id under the fragment's root view. Any
 * other action collapses the date/time section and expands the ticket detail section.
 */
package app.ticket.selection

import android.view.View
import androidx.cardview.widget.CardView
import br.com.pelsavio.features.databinding.FragmentEventTicketSelectionBinding
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionFragment

class SelectionUiUpdater(
    val fragment: EventTicketSelectionFragment,
    val action: Int
) : Runnable {
    override fun run() {
        val defaultIndex = EventTicketSelectionFragment.Companion.defaultIndex
        when (action) {
            0 -> {
                val rootView = fragment.view?.rootView
                // If the fragment has no view yet, or nothing matches the id, this is null and
                // nothing is hidden.
                val cardView = rootView?.findViewById<CardView>(2131362116)
                cardView?.visibility = View.GONE
            }
            else -> {
                // A null binding makes both calls below no-ops.
                val binding1: FragmentEventTicketSelectionBinding? = fragment.binding
                binding1?.acTicketDateTimeInformation?.setIsExpanded(false)
                binding1?.acTicketDetailInformation?.setIsExpanded(true)
            }
        }
    }
}
