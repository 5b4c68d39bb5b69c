package app.culture.events

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics5.AnalyticsTracker
import app.codec.LazyViewModels
import br.com.pelsavio.components.card.VerticalCard
import br.com.pelsavio.culture.entity.EventCMS
import kotlin.jvm.functions.Function2
import session.EventFormatter
import session.SessionTimeFormatter

/**
 * The list is fixed at construction and there is no diffing, so showing different events needs a
 * new adapter.
 */
class EventsListAdapter(
	val eventList: List<EventCMS>,
	val openEventDetails: Function2<String, Context, Unit>,
	val type: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	val formatter = LazyViewModels.inject(EventFormatter::class.java)
	val analytics = LazyViewModels.inject(AnalyticsTracker::class.java)

	override fun getItemCount(): Int = eventList.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as VerticalCardHolder).apply {
			// position must be in 0 until eventList.size.
			val event = eventList[position]

			val within: Function2<String, Context, Unit> = this@EventsListAdapter.openEventDetails
			val title = event.title
			verticalCard.setTitle(title)
			(this@EventsListAdapter.formatter.value as SessionTimeFormatter).let { formatter ->

				val dateText = formatter.formatDateRange(verticalCard.context, sessions = event.sessions)
				this.verticalCard.setDate(dateText)

				val hourText = formatter.formatSessionsSummary(
					this.verticalCard.context,
					sessions = event.sessions
				)
				this.verticalCard.setHour(hourText)
			}
			VerticalCard.loadImage(this.verticalCard, event.imgUrl)

			// The action captures this holder and event at bind time. Each rebind replaces the
			// click listener with one for the new event.
			val action = DeferredEventAction(0, within, event, this, this@EventsListAdapter)
			this.verticalCard.setOnClickListener { action.invoke() }
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val card = VerticalCard(parent.context)
		VerticalCard.applyDefaultStyle(card)
		return VerticalCardHolder(this, card)
	}
}
