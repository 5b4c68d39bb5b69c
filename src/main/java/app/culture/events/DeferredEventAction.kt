/*
 * Deferred action whose integer id picks a branch and fixes how the four untyped fields are cast.
 * Ids 0 and 1 open an event's details through the stored function and then record analytics, for
 * vertical and horizontal event cards. Any other id builds a CommunityPagingSource from a
 * repository and three filters. Callers must pass values of the types their branch casts to, or
 * invoke throws ClassCastException.
 */
package app.culture.events

import android.content.Context
import android.os.Bundle
import analytics5.AnalyticsTracker
import app.analytics.events.ItemParams
import app.community.CommunityRepository
import app.paging.CommunityPagingSource
import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.culture.entity.EventCMS

class DeferredEventAction(val id: Int, val _animationCancelled: Any?, val kind: Any?, val position: Any?, val moduleEvent: Any?) :
    Function0<Any> {

    override fun invoke(): Any {
        when(id) {
            0 -> {
                val openTicketDetails = _animationCancelled as Function2<String, Context, Unit>
                val event = kind as EventCMS
                val holder = position as VerticalCardHolder
                val adapter = moduleEvent as EventsListAdapter
                // Details open through the holder's itemView context before any analytics work
                // runs.
                openTicketDetails.invoke(event.id, holder.itemView.context)
                val analytics = adapter.analytics.value
                val eventList = adapter.eventList
                val type = adapter.type
                // One bundle for each list entry equal to the selected event
                val bundles = ArrayList<Bundle>()
                eventList.forEachIndexed { index, item ->
                    if (item == event) {
                        val params = ItemParams(item.id, item.title)
                        // The position is 1-based and paired with the list size: the third entry
                        // of a five-entry list gives formatPair(5, 3).
                        params.setLocationId(AnalyticsTracker.formatPair(eventList.size, index + 1))
                        params.setItemListName(type)
                        bundles.add(params.bundle)
                    }
                }
                // All matching bundles go out in one call, with the adapter's type as both list
                // name and argument.
                analytics.trackWithBundles("sa-ct-events_schedule-1.3", bundles.toTypedArray(), type, "events")
                return Unit
            }
            1 -> {
                val openTicketDetails = _animationCancelled as Function2<String, Context, Unit>
                val event = kind as Event
                val holder = position as HorizontalCardHolder
                val adapter = moduleEvent as HorizontalCardAdapter
                openTicketDetails.invoke(event.eventId, holder.itemView.context)
                // Tracking is delegated to the adapter's own function, which receives the whole
                // list and the chosen event.
                adapter.selectItemTracking.invoke(adapter.eventList, event)
                return Unit
            }
            else -> {
                // The three filters are cast as nullable, so nulls reach the paging source
                // unchanged; the first field must be a CommunityRepository supplying both service
                // and analytics.
                return CommunityPagingSource(
                    service = ((_animationCancelled as CommunityRepository).communityService),
                    followingOnly = kind as Boolean?,
                    communityIds = position as List<Int>?,
                    onlyUnread = moduleEvent as Boolean?,
                    analytics = ((_animationCancelled as CommunityRepository).analytics),
                )
            }
        }
    }
}
