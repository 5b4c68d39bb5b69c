/*
 * Routes the ticket selection fragment's observed values by kind, casting each untyped argument to
 * what its branch expects. Dates build a horizontal chip list and show hours for the first enabled
 * date; picking a date or an hour redraws the old and new rows of the matching adapter and stores
 * the new choice. A chosen session's offers build the ticket adapter, which the fragment keeps as
 * ticketListener and which later branches change in place: restored counts replace its map at most
 * once, and amount changes update one entry by position. The remaining kind scrolls the ticket
 * list into view after a delay.
 */
package app.ticket.selection

import android.view.View
import br.com.pelsavio.features.R
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.scroll.ScrollToViewRunnable
import selection.SelectionAdapter
import br.com.pelsavio.features.entity.EventTicket
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.ui.events.model.EventModel
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionFragment
import kotlin.jvm.internal.Ref

/**
 * The companion factories bind kinds 0 to 6; any other kind takes the scroll branch and expects a
 * Boolean.
 */
class EventTicketSelectionFragmentObserver(
    private val fragment: EventTicketSelectionFragment,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                EventTicketSelectionFragment.defaultIndex
                // Skip only when the event's sessions are known and none of them qualifies
                if (fragment.viewModel.eventModel.value?.event?.sessions?.any { it.sellingTickets == true } != false) {
                    // The element type is not checked by this cast, so a wrong element fails only
                    // when it is read.
                    val list = p1 as List<SessionInfo>
                    // An empty list builds no adapter and leaves the date picker group's
                    // visibility unchanged.
                    if (list.isNotEmpty()) {
                        this.fragment.datesAdapter = ChipSessionAdapter(
                            0,
                            list,
                            SessionSelectionHandler(0, this.fragment)
                        )
                        this.fragment.dateTimeView?.rvTicketSelectionDates?.run {
                            adapter = this@EventTicketSelectionFragmentObserver.fragment.datesAdapter
                            layoutManager = LinearLayoutManager(
                                this@EventTicketSelectionFragmentObserver.fragment.requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        }
                        this.fragment.dateTimeView?.groupDatePicker?.visibility = View.VISIBLE
                    }
                    if (!list.isEmpty()) {
                        // Hours are shown only for the first date with isDateEnabled; if none is
                        // enabled, no hours appear.
                        val firstAvailable = list.firstOrNull { it.isDateEnabled }
                        if (firstAvailable != null) {
                            this.fragment.showHours(
                                sessionInfo = firstAvailable,
                                from = 4,
                            )
                        }
                    }
                }
            }
            1 -> {
                val sessionInfo: SessionInfo? = p1 as SessionInfo?
                EventTicketSelectionFragment.defaultIndex
                val chipAdapter = this.fragment.datesAdapter
                if (chipAdapter != null) {
                    val dateList = chipAdapter.sessionInfoList

                    // The old index must be read before selectedSession is overwritten below; e.g.
                    // moving from the second chip to the fifth redraws rows 1 and 4.
                    val oldIndex =
                        dateList.indexOfFirst { it.identifier == chipAdapter.selectedSession?.identifier }
                    val newIndex = dateList.indexOfFirst { it.identifier == sessionInfo?.identifier }

                    chipAdapter.notifyItemChanged(oldIndex)
                    chipAdapter.notifyItemChanged(newIndex)

                    chipAdapter.selectedSession = sessionInfo
                }
                // A null value still clears the adapter's stored choice but shows no hours.
                if (sessionInfo != null) {
                    this.fragment.showHours(
                        sessionInfo = sessionInfo,
                        from = 0,
                    )
                }
            }
            2 -> {
                val sessionInfo: SessionInfo? = p1 as SessionInfo?
                EventTicketSelectionFragment.defaultIndex
                val hoursAdapter = this.fragment.hoursAdapter
                if (hoursAdapter != null) {
                    val hoursList = hoursAdapter.sessionInfoList

                    val oldIndex =
                        hoursList.indexOfFirst { it.identifier == hoursAdapter.selectedSession?.identifier }
                    // Same swap as for dates: the old and new hour rows are redrawn, then the new
                    // hour is stored.
                    val newIndex = hoursList.indexOfFirst { it.identifier == sessionInfo?.identifier }

                    hoursAdapter.notifyItemChanged(oldIndex)
                    hoursAdapter.notifyItemChanged(newIndex)

                    hoursAdapter.selectedSession = sessionInfo
                }
                if (sessionInfo != null) {
                    // Once an hour is picked, the detail accordion shows its icon and can toggle;
                    // the date-time accordion's update is queued with post instead of running now.
                    fragment.binding?.acTicketDetailInformation?.accordionIconVisible = true
                    fragment.binding?.acTicketDetailInformation?.setIsEnabledToggle(true)
                    fragment.binding?.acTicketDateTimeInformation?.post(SelectionUiUpdater(fragment, 1))
                }
            }

            3 -> {
                val eventModel: EventModel? = p1 as EventModel?
                EventTicketSelectionFragment.defaultIndex
                eventModel?.event
            }

            4 -> {
                val hourObject: Session? = p1 as Session?
                EventTicketSelectionFragment.defaultIndex
                // The list and its label are shown only when the binding exists, but the adapter
                // below is built for any non-null session.
                if (fragment.binding != null && hourObject != null) {
                    fragment.ticketSelectionView?.rvListTicketSelectionChoices?.visibility =
                        View.VISIBLE
                    fragment.ticketSelectionView?.tvMaximumTicketsPerUserLabel?.text = fragment.getString(
                        R.string.maximum_tickets_per_user_label,
                        fragment.viewModel.maxTicketsPerUser
                    )
                }
                hourObject?.let { session ->
                    val tickets = session.ticketOffers ?: emptyList()
                    // Each offer starts at count 0, then offers with hide == true are dropped
                    // while a null hide keeps them; the map keeps the offers' order, which the
                    // position lookups in kind 6 depend on.
                    val ticketMap = tickets.associateWith { 0 }
                    val filteredMap = ticketMap.filterKeys { eventTicket -> eventTicket.hide != true }
                    val selectionAdapter = SelectionAdapter(
                        LinkedHashMap(filteredMap),
                        fragment,
                        fragment.viewModel.maxTicketsPerUser
                    )
                    fragment.ticketSelectionView?.rvListTicketSelectionChoices?.adapter =
                        selectionAdapter
                    fragment.ticketListener = selectionAdapter
                    // The view model receives the unfiltered offers, hidden ones included.
                    fragment.viewModel.updateAll(tickets)
                }
            }
            5 -> {
                val listenerMap = p1 as Map<EventTicket, Int>
                EventTicketSelectionFragment.defaultIndex
                // Restoring happens at most once: the flag is set even when no adapter exists or
                // the sizes differ, and a map of another size, e.g. 3 counts for 4 offers, is
                // ignored.
                if (!fragment.ticketCountsRestored) {
                    (fragment.ticketListener as SelectionAdapter?)?.let { listener ->
                        if (listenerMap.size == (listener.listener as Map<EventTicket, Int>).size) {
                            listener.listener = listenerMap.toMutableMap()
                        }
                    }
                }
                fragment.ticketCountsRestored = true
            }
            6 -> {
                val ticketAmountChangeEventType: TicketAmountChanged = p1 as TicketAmountChanged
                EventTicketSelectionFragment.defaultIndex
                if (ticketAmountChangeEventType is TicketAmountChanged) {
                    (fragment.ticketListener as SelectionAdapter?)?.let { listener ->
                        val eventTicketEntry =
                            (listener.listener as Map<EventTicket, Int>).entries.elementAt(
                                ticketAmountChangeEventType.position
                            )
                        // The entry is picked by iteration position in the adapter's map; a
                        // position past its size makes elementAt throw IndexOutOfBoundsException.
                        val eventTicket = eventTicketEntry.key
                        val oldAmount = eventTicketEntry.value
                        // An equal amount skips the write and the row redraw, e.g. 2 to 2; 2 to 3
                        // stores 3 and redraws that row.
                        if (oldAmount != ticketAmountChangeEventType.newAmount) {
                            val position = ticketAmountChangeEventType.position
                            (listener.listener as MutableMap<EventTicket, Int>)[eventTicket] =
                                ticketAmountChangeEventType.newAmount
                            listener.notifyItemChanged(position)
                        }
                    }
                    // The whole list is redrawn on every amount event, even when no amount
                    // changed.
                    fragment.ticketListener?.notifyDataSetChanged()
                }
            }
            else -> {
                val visible: Boolean = p1 as Boolean
                EventTicketSelectionFragment.defaultIndex
                if (visible) {
                    // The container is searched from the root view; if it or the ticket list is
                    // missing, nothing scrolls.
                    val scrollView = fragment.view?.rootView?.findViewById<NestedScrollView>(R.id.svNestedScrollContainerEventTicketSelection)
                    val rv = fragment.ticketSelectionView?.rvListTicketSelectionChoices
                    if (scrollView != null && rv != null) {
                        val edtLocation = IntArray(2)
                        rv.getLocationOnScreen(edtLocation)
                        // Subtracting half the container's height targets the list's top at the
                        // container's middle, e.g. screen y 900 and height 1200 give 300.
                        val scrollTo = edtLocation[1] - (scrollView.height / 2)
                        val viewYRef = Ref.IntRef().apply {
                            element = scrollTo.toInt()
                            // A negative offset is clamped to 0, so −300 scrolls to the top.
                            if (element < 0) {
                                element = 0
                            }
                        }
                        // The scroll runs on the fragment's handler 400 ms later, not immediately.
                        fragment.handler.postDelayed(
                            ScrollToViewRunnable(5, scrollView, viewYRef),
                            400L
                        )
                    }
                }
            }
        }
        return Unit
    }

    companion object {
        // The fragment's observers, one a stream: the dates, the date and hour picked, the event,
        // the session's offers, the restored counts and the amount changes.
        fun Session(fragment: EventTicketSelectionFragment): (Any?) -> Unit = { EventTicketSelectionFragmentObserver(fragment, 0)(it) }
        fun Slot(fragment: EventTicketSelectionFragment): (Any?) -> Unit = { EventTicketSelectionFragmentObserver(fragment, 1)(it) }
        fun SessionSlot(fragment: EventTicketSelectionFragment): (Any?) -> Unit = { EventTicketSelectionFragmentObserver(fragment, 2)(it) }
        fun EventModel(fragment: EventTicketSelectionFragment): (Any?) -> Unit = { EventTicketSelectionFragmentObserver(fragment, 3)(it) }
        fun Details(fragment: EventTicketSelectionFragment): (Any?) -> Unit = { EventTicketSelectionFragmentObserver(fragment, 4)(it) }
        fun TicketCount(fragment: EventTicketSelectionFragment): (Any?) -> Unit = { EventTicketSelectionFragmentObserver(fragment, 5)(it) }
        /**
         * Only this factory drops null values; the others pass null on to branches whose casts may
         * reject it.
         */
        fun Navigation(fragment: EventTicketSelectionFragment): (Any?) -> Unit = { if (it != null) EventTicketSelectionFragmentObserver(fragment, 6)(it) }
    }
}
