/*
 * Holder whose itemView is the VerticalCard; DeferredEventAction takes its context from that view.
 */
package app.culture.events

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.card.VerticalCard

class VerticalCardHolder(val adapter: EventsListAdapter, val verticalCard: VerticalCard) :
    RecyclerView.ViewHolder(verticalCard) {
}
