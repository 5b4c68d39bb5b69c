package app.culture.events

import androidx.paging.s1_2
import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.culture.entity.EventCMS
import br.com.pelsavio.culture.entity.ListEvent
import br.com.pelsavio.culture.ui.events.details.view.EventsCard

class EventCardAdapter(
    diffCallback: EventItemCallback
) : s1_2(diffCallback) {

    companion object {
        @JvmField
        val diffCallback = EventItemCallback(1)
    }

    override fun o(
        viewType: Int,
        parent: RecyclerView
    ): D0_2 {

        val card = EventsCard(parent.context)
        card.finishInflate()
        return EventsListHolder(this, card)
    }

    override fun n(
        holder: D0_2,
        position: Int
    ) {
        // The smart cast throws ClassCastException if a holder of another type is passed, so o()
        // must return only EventsListHolder.
        holder as EventsListHolder

        // The non-null assertion throws if z returns null for this position, and every item must
        // be a ListEvent.
        val type = z(position)!! as ListEvent
        val listOfEvents = type.events

        holder.eventsCard.setTitle(type.type)

        // Each event is copied into an EventCMS, and a null imageUrl becomes an empty string.
        val mappedEvents = listOfEvents.map {
            EventCMS(
                eventId = it.eventId,
                title = it.title,
                sessions = it.sessions,
                imageUrl = it.imageUrl ?: ""
            )
        }
        val itemsClickListener = EventCardClickHandler(holder.adapter)
        // A new inner adapter is built on every bind, so a recycled card never keeps the previous
        // row's list.
        val adapter = EventsListAdapter(
            listOfEvents = mappedEvents,
            onItemClickListener = itemsClickListener,
            type = type.type
        )

        holder.eventsCard.setAdapter(adapter)
    }
}
