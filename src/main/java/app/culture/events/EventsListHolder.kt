/*
 * View holder for one EventsCard that keeps a reference to its EventCardAdapter.
 */
package app.culture.events

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.culture.ui.events.details.view.EventsCard

class EventsListHolder(val adapter: EventCardAdapter, val eventsCard: EventsCard) :
    RecyclerView.ViewHolder(eventsCard)
