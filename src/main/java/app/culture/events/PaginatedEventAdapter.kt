/*
 * Paging adapter that shows PaginatedEvent items as large cards, diffed by EventItemCallback kind
 * 0. Binding reads the event from each page item, formats dates and hours from its sessions, and
 * sets type and image when present. It also installs a click that opens the event's detail screen
 * and then records an analytics event.
 */
package app.culture.events

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.codec.LazyViewModels
import br.com.pelsavio.features.entity.Session
import analytics5.AnalyticsTracker
import br.com.pelsavio.components.card.LargeCard
import br.com.pelsavio.culture.entity.PaginatedEvent
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import session.EventFormatter
import session.SessionTimeFormatter

class PaginatedEventAdapter : PagingDataAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

	val formatter = LazyViewModels.inject(EventFormatter::class.java)
	val analytics = LazyViewModels.inject(AnalyticsTracker::class.java)

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Holders come only from onCreateViewHolder below, which creates nothing but
		// PaginatedEventHolder.
		holder as PaginatedEventHolder

		val item = getItem(position) as PaginatedEvent

		// Bind data
		holder.card.also { c ->
			val title = item.event.title
			c.title = title

			// Format the date range of the sessions
			val adapter = holder.adapter
			val dateText =
				(adapter.formatter.value as SessionTimeFormatter).formatDateRange(
					c.context,
					item.event.sessions as List<Session>,
				)
			c.date = dateText

			// Format the session hours
			val hourText =
				(adapter.formatter.value as SessionTimeFormatter).formatSessionsSummary(
					c.context,
					item.event.sessions as List<Session>,
				)
			c.hour = hourText

			// Type / category name
			item.event.type?.let {
				c.type = it
			}

			// Image loading handled by LargeCard
			item.event.imageUrl?.let { url ->
				c.loadImage(url)
			}

			// Analytics on click, then the event opens
			c.setClickAction {
				// The activity starts first, and tracking then sends the event id and title.
				c.context.startActivity(CultureEventDetailActivity.createIntent(c.context, item.event.eventId))
				analytics.value.track(
					event = "events_list_event_open",
					"event_id" to item.event.eventId,
					"event_title" to item.event.title,
				)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val card = LargeCard(parent.context)
		return PaginatedEventHolder(this, card)
	}

	companion object {
		/**
		 * Kind 0 makes both diff checks compare whole PaginatedEvent items with equals.
		 */
		val DIFF_CALLBACK = EventItemCallback(0)
	}
}
