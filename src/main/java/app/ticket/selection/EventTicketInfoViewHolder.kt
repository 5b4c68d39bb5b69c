/*
 * RecyclerView holder that just carries an EventTicketInfoView as its item view.
 */
package app.ticket.selection

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.ui.events.selection.EventTicketInfoView

class EventTicketInfoViewHolder(
    val infoView: EventTicketInfoView,
) : RecyclerView.ViewHolder(infoView)
