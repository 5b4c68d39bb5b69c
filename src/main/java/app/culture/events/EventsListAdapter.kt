/*
 * Adapter that shows a fixed list of EventCMS items as vertical cards, using one view type. Each
 * bind fills the title, date range, session summary and image. It then wires the click to a
 * DeferredEventAction with id 0, which opens details and tracks analytics.
 */
package app.culture.events

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics5.AnalyticsTracker
import app.codec.LazyViewModels
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.components.card.VerticalCard
import br.com.pelsavio.culture.entity.EventCMS
import session.EventFormatter
import session.SessionTimeFormatter

class EventsListAdapter(
	val eventList: List<EventCMS>,
	val openEventDetails: Function2<String, Context, Any?>,
	val type: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Injected lazily; binds cast its value to SessionTimeFormatter, so the injected formatter
	 * must be one.
	 */
	val formatter = LazyViewModels.inject(EventFormatter::class.java)
	/**
	 * Read by DeferredEventAction through this adapter when a card is clicked.
	 */
	val analytics = LazyViewModels.inject(AnalyticsTracker::class.java)

	override fun getItemCount(): Int = eventList.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as VerticalCardHolder).apply {
			val event = eventList[position]

			val within: Function2<String, Context, Any?> = this@EventsListAdapter.openEventDetails
			val title = event.title
			verticalCard.title = title
			(this@EventsListAdapter.formatter.value as SessionTimeFormatter).let { formatter ->

				val dateText = formatter.formatDateRange(verticalCard.context, sessions = event.sessions as List<Session>)
				this.verticalCard.date = dateText

				val hourText = formatter.formatSessionsSummary(
					this.verticalCard.context,
					sessions = event.sessions as List<Session>
				)
				this.verticalCard.hour = hourText
			}
			this.verticalCard.loadImage(event.imgUrl)

			// Built anew on every bind from the current event and holder. The new listener
			// replaces the old one, so a recycled card opens the event it was bound to last.
			val action = DeferredEventAction(0, within, event, this, this@EventsListAdapter)
			this.verticalCard.setOnClickListener { action.invoke() }
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Each holder gets its own newly built card; no layout is inflated.
		val card = VerticalCard(parent.context)
		return VerticalCardHolder(this, card)
	}
}
