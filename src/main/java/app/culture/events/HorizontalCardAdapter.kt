package app.culture.events

import app.codec.LazyViewModels
import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b0_2
import app.culture.eventpage.EventPageItemHandler
import br.com.pelsavio.components.card.HorizontalCard
import br.com.pelsavio.culture.entity.Event
import session.EventFormatter
import session.SessionTimeFormatter

class HorizontalCardAdapter(
    eventList: ArrayList<Event>,
    val openEventDetails: EventPageItemHandler,
    val selectItemTracking: EventPageItemHandler,
) : b0_2() {

    /**
     * The caller's ArrayList is kept as the same instance, typed read-only; c() returns its size,
     * so n() indexes within it.
     */
    val eventList: List<Event> = eventList

    val ticketViewModel: EventFormatter by LazyViewModels.inject(EventFormatter::class.java)

    override fun c() = eventList.size

    override fun o(
        viewType: Int,
        parent: RecyclerView
    ): D0_2 {

        val eventCard = HorizontalCard(parent.context).apply {
            finishInflate()
        }
        return HorizontalCardHolder(this, eventCard)
    }

    override fun n(
        holder: D0_2,
        position: Int
    ) {
        holder as HorizontalCardHolder

        // The position must lie in 0 until eventList.size, or the lookup throws
        // IndexOutOfBoundsException.
        val item = eventList[position]

        val itemsClickListener = openEventDetails

        // The date and hour lines cast the EventFormatter to SessionTimeFormatter, which throws
        // ClassCastException if the injected instance is not one.
        holder.horizontalCard.run {
            setTitle(item.title)

            // The formatter is taken from the adapter the holder was created by
            (holder.adapter.ticketViewModel as SessionTimeFormatter)
                .formatDateRange(context, item.sessions)
                .also { setDate(it) }

            (holder.adapter.ticketViewModel as SessionTimeFormatter)
                .formatSessionsSummary(context, item.sessions)
                .also { setHour(it) }

            // The type and image setters are called only for non-null values.
            item.type?.also { setType(it) }

            item.imageUrl?.also { loadImage(it) }

            setClickAction(
                HorizontalCardClickAction(1, itemsClickListener, item, holder, holder.adapter)
            )
        }
    }
}
