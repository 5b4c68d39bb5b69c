/*
 * A single callable whose kind picks one of four click behaviours, each casting receiver, subject
 * and argument to the types that branch needs. Kind 0 runs a callback and then opens a URL. Kinds
 * 1 and 2 open an event's detail screen and log the selection. Any other kind runs a reachability
 * check. The casts are unchecked, so the three values must be passed in the order their kind's
 * branch expects, or invoke throws a ClassCastException.
 */
package ui.components

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics.events.ItemParams
import app.culture.events.PaginatedEventAdapter
import app.culture.events.PaginatedEventHolder
import app.health.HealthChecker
import br.com.pelsavio.components.card.BannerCard
import br.com.pelsavio.culture.entity.Event
import br.com.pelsavio.culture.entity.PaginatedEvent
import br.com.pelsavio.culture.ui.events.details.CultureEventDetailActivity
import br.com.pelsavio.culture.ui.events.details.CultureEventPageActivity

// The kind selects which click action runs with the captured values.
class ClickActionLambda(
    val kind: Int,
    val receiver: Any,
    val subject: Any,
    val argument: Any,
) : () -> Unit {

    /**
     * Builds kind 3, placing successAction as receiver, healthChecker as subject and failureAction
     * as argument, the order the else branch unpacks.
     */
    constructor(healthChecker: HealthChecker, successAction: () -> Unit, failureAction: () -> Unit) :
        this(3, successAction, healthChecker, failureAction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The caller's callback runs before the ACTION_VIEW intent starts, even if the URL
            // then fails to open.
            0 -> {
                val onClick = receiver as () -> Unit
                val holder = subject as IconWithTextViewHolder
                val url = argument as String
                onClick.invoke()
                val context = holder.binding.root.context
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }

            1 -> {
                val activity = receiver as CultureEventPageActivity
                val event = subject as Event
                val view = argument as BannerCard
                val eventId = event.id
                val context = view.context
                context.startActivity(CultureEventDetailActivity.createIntent(context, eventId))
                val tracker = activity.analyticsTracker
                val bundles = ArrayList<Bundle>()
                val params = ItemParams(event.id, event.name)
                // Position and list name are fixed for every banner event, not derived from the
                // event.
                params.setPosition("4;1")
                params.setListName("Top 4")
                bundles.add(params.bundle)
                tracker.logSelectItem("sa-ct-events_schedule-1.3", bundles.toTypedArray(), "Top 4", "events")
            }

            2 -> {
                val adapter = receiver as PaginatedEventAdapter
                val paginatedEvent = subject as PaginatedEvent
                val holder = argument as PaginatedEventHolder
                val eventId = paginatedEvent.event.id
                val context = holder.itemView.context
                context.startActivity(CultureEventDetailActivity.createIntent(context, eventId))
                val tracker = adapter.analyticsTracker
                // The list name counts the adapter's current snapshot; for example, 12 loaded
                // items give "12_events_found".
                val eventList = adapter.snapshot().items
                val bundles = ArrayList<Bundle>()
                val listName = "${eventList.size}_events_found"
                // Positions are 1-based, and only items equal to the clicked one add a bundle, so
                // equal duplicates each add their own.
                eventList.forEachIndexed { index, item ->
                    val position = index + 1
                    if (item == paginatedEvent) {
                        val event = item.event
                        val params = ItemParams(event.id, event.name)
                        params.setPosition(tracker.formatPosition(eventList.size, position))
                        params.setListName(listName)
                        bundles.add(params.bundle)
                    }
                }
                tracker.logSelectItem("sa-ct-events_schedule-4.4", bundles.toTypedArray(), listName, "events_filtered")
            }

            else -> {
                val healthChecker = subject as HealthChecker
                val successAction = receiver as () -> Unit
                val failureAction = argument as () -> Unit
                // An Exception from isReachable is recorded and treated as unreachable. One thrown
                // by successAction is also caught, so failureAction then runs after it.
                try {
                    if (healthChecker.isReachable()) {
                        successAction.invoke()
                    } else {
                        failureAction.invoke()
                    }
                } catch (anyError: Exception) {
                    healthChecker.appLogger.recordException(anyError)
                    failureAction.invoke()
                }
            }
        }
    }
}
