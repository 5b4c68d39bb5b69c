/*
 * Shows the calendar's events as paged rows, comparing items with EventItemCallback(0). Items are
 * typed Any, so binding casts each one and skips anything that is not a PaginatedEvent, a null
 * placeholder included. The holder keeps no binding, so each bind finds the row's views again from
 * its root.
 */
package app.culture.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.culture.databinding.AdapterCalendarFilterListBinding
import br.com.pelsavio.culture.entity.PaginatedEvent
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import br.com.pelsavio.features.entity.Session
import util.DateFormatUtil
import java.util.Locale

/**
 * The calendar's rows: an event of the chosen day, its day and month (of its first session), its
 * name and type; the button opens the event.
 */
class CalendarEventAdapter : PagingDataAdapter<Any, RecyclerView.ViewHolder>(EventItemCallback(0)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterCalendarFilterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The anonymous holder stores nothing, which is why onBindViewHolder calls bind on
        // itemView.
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null placeholders and items of any other type return before the row is filled.
        val item = getItem(position) as? PaginatedEvent ?: return
        val binding = AdapterCalendarFilterListBinding.bind(holder.itemView)
        // Only the first session's start is read. If there is no session, it is not a Session, or
        // it has no start date, then start is null and the day and month stay blank.
        val start = (item.event.sessions.firstOrNull() as? Session)?.startDate?.let { DateFormatUtil.parseToMillis(it) }
        // Locale.US fixes the output: with "dd" the 5th shows as "05", and with "MMM" the month
        // shows as an English abbreviation such as "Mar".
        binding.tvEventDay.text = start?.let { DateFormatUtil.getDateFormat("dd", Locale.US).format(it) }.orEmpty()
        binding.tvEventMonth.text = start?.let { DateFormatUtil.getDateFormat("MMM", Locale.US).format(it) }.orEmpty()
        binding.tvEventName.text = item.event.title
        // The location view shows the event's type, and a missing type shows as blank.
        binding.tvEventLocation.text = item.event.type.orEmpty()
        binding.bBookEvent.text = holder.itemView.context.getString(br.com.pelsavio.culture.R.string.main_cta)
        binding.bBookEvent.setOnClickListener {
            // The listener captures this item, so a tap opens the detail of the event bound to the
            // row at that time, using the tapped view's context.
            it.context.startActivity(CultureEventDetailActivity.createIntent(it.context, item.event.eventId))
        }
    }
}
