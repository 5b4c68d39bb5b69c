/*
 * Shows one of two lists in a RecyclerView, chosen by which secondary constructor built the
 * adapter: event tickets with a quantity stepper, or restaurant tables with an image, a title, a
 * button and opening-time text. Both modes share the untyped fragment and viewModels fields, whose
 * contents depend on the mode and are cast back in onCreateViewHolder, onBindViewHolder and
 * getItemCount. In ticket mode a stepper change writes the new count into the fragment's view
 * model. Each ticket row's maximum is derived from maxTransactions or from the event's purchase
 * limit, minus the tickets already selected. In table mode maxTransactions is shown inside each
 * row's info text instead.
 */
package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.RestaurantBookingObserver
import app.booking.ui.RestaurantBookingViewHolder
import br.com.pelsavio.account.ui.personaldetails.DispatchClickListener
import br.com.pelsavio.features.R
import br.com.pelsavio.features.entity.EventTicket
import br.com.pelsavio.features.ui.events.selection.EventTicketItemView
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionFragment
import br.com.pelsavio.foods.databinding.VhRestaurantBookingBinding
import br.com.pelsavio.foods.restaurants.detail.booking.model.Table
import app.listitem.UiCallback
import app.util.date.DateUtils2
import app.codec.loadImage
import formatting.formatCurrency
import app.ticket.selection.TicketAmountChanged

/**
 * The constructor is private so type always matches what fragment and viewModels hold; a
 * mismatched pair would fail on the casts below.
 */
internal class SelectionAdapter private constructor(
    private val type: Int,
    val maxTransactions: Int,
    // Tickets: the selection listener; tables: the list of tables
    val fragment: Any,
    // Tickets: the amount per ticket; tables: the item click listener
    var viewModels: Any,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The ticket amounts under the name the tickets screen reads them by.
    var listener: Any
        get() = viewModels
        set(value) {
            viewModels = value
        }

    // Event Ticket
    internal constructor(
        initialItems: LinkedHashMap<EventTicket, Int>,
        listener: EventTicketSelectionFragment,
        maxTransactions: Int,
    ) : this(
        type = TICKET,
        maxTransactions = maxTransactions,
        fragment = listener,
        viewModels = initialItems.toMutableMap(),
    )

    // Booking
    internal constructor(maxTransactions: Int, tables: List<Table>, onItemClickListener: RestaurantBookingObserver) : this(
        type = TABLE,
        maxTransactions = maxTransactions,
        fragment = tables,
        viewModels = onItemClickListener,
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType is ignored; the kind of holder depends only on the adapter's mode.
        return when (type) {
            TICKET -> {
                val view = EventTicketItemView(parent.context)
                TicketViewHolder(view)
            }
            else -> {
                val context = parent.context
                val inflater = LayoutInflater.from(parent.context)
                RestaurantBookingViewHolder(
                    context,
                    VhRestaurantBookingBinding.inflate(inflater, parent, false),
                    UiCallback(7, this),
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (type) {
            TICKET -> {
                val ticketHolder = holder as TicketViewHolder
                // This is the copy made by the ticket constructor with toMutableMap, a
                // LinkedHashMap, so positions follow the insertion order of the initial items.
                val tickets = viewModels as Map<EventTicket, Int>
                // elementAt walks the entry set from the start, so each bind takes time
                // proportional to position.
                val (ticket, amount) = tickets
                    .entries
                    .elementAt(position)

                // With 3 tickets, positions 0 and 1 show a separator and position 2 does not.
                val shouldShowBottomSeparator = position < tickets.size - 1
                val listener = fragment as TicketSelectionListener
                val limitedEvent = ticket.limitedEvent

                with(ticketHolder.view) {
                    title = ticket.name
                    description = formatCurrency(ticket.price, ticket.priceCurrency)
                    extraDescription = ""
                    setBottomSeparatorVisible(shouldShowBottomSeparator)
                    // The lambda captures ticket and position from this bind; it changes the
                    // fragment's view model only when ticketCounts already has a value, and it
                    // leaves this adapter's own map unchanged.
                    onValueChangeListener = { _: Int, newAmount: Int ->
                        val selectionFragment = listener as EventTicketSelectionFragment
                        val recyclerView = selectionFragment.ticketSelectionView?.rvListTicketSelectionChoices
                        // Ignore changes while the list is laying out or scrolling
                        if (recyclerView != null && !recyclerView.isComputingLayout && recyclerView.scrollState == 0) {
                            val ticketSelectionViewModel = selectionFragment.viewModel
                            val ticketCounts = ticketSelectionViewModel.ticketCounts.value
                            if (ticketCounts != null) {
                                val updatedCounts = ticketCounts.toMutableMap()
                                updatedCounts[ticket] = newAmount
                                // A new map is assigned instead of mutating the current one, so
                                // LiveData observers are notified.
                                ticketSelectionViewModel.ticketCounts.value = updatedCounts
                                ticketSelectionViewModel.ticketAmountChangedEvent.value = TicketAmountChanged(position, newAmount)
                                ticketSelectionViewModel.onTicketsChanged()
                            }
                        }
                    }
                    // The cap is the remaining capacity plus this row's own amount added back; for
                    // example availableForPurchase 10, countSelectedTickets 6 and amount 2 give 10
                    // - 6 + 2 = 6, while a reached purchase limit forces 0.
                    max = if (limitedEvent != null && limitedEvent.limitedPurchase) {
                        if (limitedEvent.purchaseLimitReached) {
                            0
                        } else {
                            val claimedTicketCount =
                                (listener as EventTicketSelectionFragment).viewModel.countSelectedTickets()
                            limitedEvent.availableForPurchase - claimedTicketCount + amount
                        }
                    } else {
                        // Without a limited purchase maxTransactions is the ceiling, so
                        // maxTransactions 8, 5 selected and amount 1 give 8 - 5 + 1 = 4.
                        maxTransactions - (listener as EventTicketSelectionFragment).viewModel
                            .countSelectedTickets() + amount
                    }
                    this.value = amount
                    // The half-price banner appears only for half-price tickets with at least one
                    // selected.
                    setHalfPriceInfoBannerVisible(ticket.halfPrice && amount > 0)
                    halfPriceDescription = R.string.callback_service_availability_free_ticket_descriotion
                    this.limitedEvent = limitedEvent
                }
            }
            else -> {
                val bookingHolder = holder as RestaurantBookingViewHolder
                // In table mode fragment holds the table list, which position indexes directly.
                val table = (fragment as List<Table>)[position]
                val binding = bookingHolder.binding
                binding.ivVhRestaurantBooking.loadImage(table.tableImg, 2131231074)
                binding.tvVhRestaurantBookingTitle.text = table.tableDesc
                binding.btVhRestaurantBooking.setOnClickListener(DispatchClickListener(12, bookingHolder, table))
                // If there are no opening hours or the first date won't parse, the info text is
                // left empty.
                binding.tvVhRestaurantBookingInfo.text = ""
                // Only the first opening-hours entry is used, and these returns come after the
                // image, title and button listener are already bound.
                val date = table.openingHours.firstOrNull()?.hour ?: return
                // The pattern requires a literal T between date and time and a trailing Z.
                val millis = DateUtils2.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'") ?: return
                val context = bookingHolder.context
                // Which format string is used depends on whether the opening time falls on today.
                val pattern = if (DateUtils2.isToday(millis)) {
                    context.getString(2131952596)
                } else {
                    context.getString(2131952583)
                }
                // maxTransactions fills the second format argument, next to the formatted opening
                // time.
                binding.tvVhRestaurantBookingInfo.text =
                    context.getString(2131952577, DateUtils2.formatDate(millis, pattern), maxTransactions)
            }
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            // The row count is the map size; stepper changes never add or remove rows.
            TICKET -> (viewModels as Map<*, *>).size
            else -> (fragment as List<*>).size
        }
    }

    companion object {
        private const val TICKET = 0
        private const val TABLE = 1
    }
}
