/*
 * Shows a fixed list of events as HorizontalCard rows. Each bind sets the title, then a date range
 * and a session summary produced by the adapter's lazily injected EventFormatter (used as a
 * SessionTimeFormatter). It also sets the optional type and image. A click runs a
 * DeferredEventAction built from the openEventDetails handler, the item, the holder and this
 * adapter.
 */
package app.culture.events

import app.codec.LazyViewModels
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.features.entity.Session
import app.culture.eventpage.EventPageItemHandler
import br.com.pelsavio.components.card.HorizontalCard
import br.com.pelsavio.culture.entity.Event
import session.EventFormatter
import session.SessionTimeFormatter

class HorizontalCardAdapter(
    eventList: ArrayList<Event>,
    val openEventDetails: EventPageItemHandler,
    val selectItemTracking: EventPageItemHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor's ArrayList is exposed as a read-only List; the same list instance is kept,
     * not a copy.
     */
    val eventList: List<Event> = eventList

    /**
     * Resolved on first access, which happens during the first bind.
     */
    val ticketViewModel: EventFormatter by LazyViewModels.inject(EventFormatter::class.java)

    override fun getItemCount() = eventList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val eventCard = HorizontalCard(parent.context)
        return HorizontalCardHolder(this, eventCard)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever creates HorizontalCardHolder, so this cast matches every
        // holder this adapter binds.
        holder as HorizontalCardHolder

        val item = eventList[position]

        val itemsClickListener = openEventDetails

        holder.horizontalCard.run {
            title = item.title

            // The formatter is taken from the adapter the holder was created by
            (holder.adapter.ticketViewModel as SessionTimeFormatter)
                .formatDateRange(context, item.sessions as List<Session>)
                .also { date = it }

            (holder.adapter.ticketViewModel as SessionTimeFormatter)
                .formatSessionsSummary(context, item.sessions as List<Session>)
                .also { hour = it }

            // A null type or image URL leaves that field of the card untouched.
            item.type?.also { type = it }

            item.imageUrl?.also { loadImage(it) }

            setClickAction(
                DeferredEventAction(1, itemsClickListener, item, holder, holder.adapter)::invoke
            )
        }
    }
}
