/*
 * Binds paged ListEvent items to EventsCard views: each item's type becomes the card title, and
 * its events are converted to EventCMS entries shown through a nested EventsListAdapter. The
 * paging items are typed as Any, so every bind casts both the holder and the item.
 */
package app.culture.events

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.culture.entity.EventCMS
import br.com.pelsavio.culture.entity.ListEvent
import br.com.pelsavio.culture.ui.events.details.view.EventsCard

class EventCardAdapter(
    diffCallback: EventItemCallback
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        @JvmField
        val diffCallback = EventItemCallback(1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val card = EventsCard(parent.context)
        // The holder keeps a reference to this adapter, which onBindViewHolder later passes to
        // CultureEventOpener.
        return EventsListHolder(this, card)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as EventsListHolder

        // The non-null assertion throws if getItem returns null for this position, and every item must
        // be a ListEvent.
        val type = getItem(position)!! as ListEvent
        val listOfEvents = type.events

        holder.eventsCard.title = type.type

        // An event with a null imageUrl gets an empty string, so EventCMS always receives a
        // non-null URL.
        val mappedEvents = listOfEvents.map {
            EventCMS(
                id = it.eventId,
                title = it.title,
                sessions = it.sessions,
                imgUrl = it.imageUrl ?: ""
            )
        }
        // Each bind builds a new opener and a new nested adapter, replacing whatever the recycled
        // card showed before.
        val itemsClickListener = CultureEventOpener(holder.adapter)
        val adapter = EventsListAdapter(
            eventList = mappedEvents,
            openEventDetails = itemsClickListener,
            type = type.type
        )

        holder.eventsCard.setAdapter(adapter)
    }
}
