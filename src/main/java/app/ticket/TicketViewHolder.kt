/*
 * Holds a ticket item's root view and finds its event card once at construction, so binds reuse
 * that lookup.
 */
package app.ticket

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.card.event.EventCard
import br.com.pelsavio.features.R

class TicketViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    val eventCard: EventCard = root.findViewById(R.id.featured_event_card)
}
