/*
 * Handles item interactions on the event page, with an integer kind fixed at construction: kinds 0
 * and 1 open the event detail screen, and any other kind records a top-list selection in
 * analytics. Arguments arrive untyped and are cast per kind. Callers must pass an event id and a
 * Context for the open kinds, or the full item list and the selected Event for tracking; a
 * mismatch throws ClassCastException.
 */
package app.culture.eventpage

import analytics5.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import app.analytics.events.ItemParams
import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity

/**
 * Handler para ações:
 * 1. Abrir detalhe do evento (OPEN_EVENT_DETAIL, OPEN_TOP_THREE_EVENT)
 * 2. Registrar a seleção de um item do top 3 (TRACK_TOP_THREE_ITEM)
 */
class EventPageItemHandler(
    private val kind: Int,
    private val activity: CultureEventPageActivity
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event1: Any?, event2: Any?) {
        when (kind) {
            OPEN_EVENT_DETAIL, OPEN_TOP_THREE_EVENT -> {
                openEventDetail(event1 as String, event2 as Context)
            }

            else -> {
                val items = event1 as List<Event>
                val selectedEvent = event2 as Event
                val bundles = ArrayList<Bundle>()
                // Every item equal to the selected one yields a bundle, so duplicates produce
                // several bundles and no match sends an empty array. For example, three items with
                // the selection at index 0 give formatPair(4, 2).
                items.forEachIndexed { index, item ->
                    if (item == selectedEvent) {
                        val itemParams = ItemParams(item.eventId, item.title)
                        // O primeiro evento fica no banner, por isso a posição começa em 2
                        itemParams.setLocationId(AnalyticsTracker.formatPair(items.size + 1, index + 2))
                        itemParams.setItemListName("Top 4")
                        bundles.add(itemParams.bundle)
                    }
                }
                activity.analytics.trackItemPress(
                    "sa-ct-events_schedule-1.3",
                    bundles.toTypedArray(),
                    "Top 4",
                    "events"
                )
            }
        }
    }

    private fun openEventDetail(eventId: String, context: Context) {
        context.startActivity(CultureEventDetailActivity.newIntent(context, eventId))
    }

    companion object {
        const val OPEN_EVENT_DETAIL = 0
        const val OPEN_TOP_THREE_EVENT = 1
        const val TRACK_TOP_THREE_ITEM = 2
    }
}
