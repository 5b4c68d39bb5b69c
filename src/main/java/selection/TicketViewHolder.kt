/*
 * Wraps an EventTicketItemView as a RecyclerView row and exposes it typed as view so the adapter
 * can bind it.
 */
package selection

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.ui.events.selection.EventTicketItemView

internal class TicketViewHolder(
    ticketItemView: EventTicketItemView,
) : RecyclerView.ViewHolder(ticketItemView) {
    val view: EventTicketItemView = ticketItemView
}
