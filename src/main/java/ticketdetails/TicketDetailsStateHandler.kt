/*
 * Renders each ticket-details retrieve state into the activity's binding2 views. A loading state
 * shows only the spinner. An error state clears receiver.ticketDetails, fills the error view with
 * a retry action and logs an error event. A success state stores the details, builds the order
 * summary, guide, calendar and ticket-pager sections, and logs a post-purchase event. Any other
 * state type throws NoWhenBranchMatchedException. The only state kept between calls is the
 * page-change callback, which is replaced each time an available ticket list is bound.
 */
package ticketdetails

import android.view.View
import androidx.core.view.isVisible
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import app.dialog.SimplifiedState
import app.listitem.UiCallback
import app.ticket.TicketListAdapter
import app.ui.pager.PageChangeRelay
import app.ui.topnavbar.TopNavBarIcon
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.R
import br.com.pelsavio.features.entity.TicketDetails
import br.com.pelsavio.features.enums.EventType
import br.com.pelsavio.features.entity.TicketStatus
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsViewModel
import br.com.pelsavio.features.ui.events.view.EventOrderSummary
import currencyformat.CurrencyFormatter
import util.DateFormatUtil
import ui.components.CustomView as CustomViewItem

class TicketDetailsStateHandler(private val receiver: TicketDetailsActivity)
    : (TicketDetailsViewModel.TicketDetailsRetrieveState) -> Unit {
    /**
     * Callback registered on vpTickets by the last AVAILABLE render. It is kept so the next such
     * render can unregister it first, which stops callbacks from piling up on the pager.
     */
    private var pageChangeRelay: PageChangeRelay? = null

    override fun invoke(state: TicketDetailsViewModel.TicketDetailsRetrieveState) {

        // Computed before the loading check and read in the else branch to pick the error path.
        // The cast below is only reached when this is true.
        var z = state is TicketDetailsErrorState
        if(state is TicketDetailsLoadingState){
            receiver.binding2.apply {
                // While loading, only the spinner shows; the error view and the main content are
                // both hidden.
                ticketDetailLoading.visibility = View.VISIBLE
                ticketDetailError.visibility = View.GONE
                svTicketDetailMainContent.visibility = View.GONE
            }
        }else{
            if (z){
                val element = state as TicketDetailsErrorState
                val it = element.exception
                with(receiver.binding2){
                    // The activity holds no details while an error is shown; a later success state
                    // sets them again.
                    receiver.ticketDetails = null

                    // Only Failure.NetworkError gets the offline title and message. Every other
                    // failure gets the generic pair.
                    val (title, message) = when (it) {
                        is Failure.NetworkError -> {
                            ticketDetailError.run {
                                Pair(
                                    receiver.getString(R.string.your_network_is_off),
                                    receiver.getString(R.string.no_connection_message),
                                )
                            }
                        }
                        else -> {
                            ticketDetailError.run {
                                Pair(
                                    receiver.getString(R.string.generic_failure_lorem_two),
                                    receiver.getString(R.string.generic_error_paragraph),
                                )
                            }
                        }
                    }

                    ticketDetailError.apply {
                        this.title = title
                        buttonText = receiver.getString(R.string.try_again_loading_info)
                        // The retry button runs TicketDetailsRefresher for this same activity.
                        buttonAction = TicketDetailsRefresher(receiver)
                        this.message = message
                    }
                    ticketDetailError.visibility = View.VISIBLE
                    svTicketDetailMainContent.visibility = View.GONE
                    ticketDetailLoading.visibility = View.GONE

                    // The analytics label depends only on the failure code. A null or empty code
                    // logs no_connection, and any other code logs something_went_wrong. For
                    // example, code "500" gives something_went_wrong.
                    val value = if(it.code.isNullOrEmpty()) "no_connection" else "something_went_wrong"
                    receiver.viewModel.analytics.logErrorScenario(
                        action = ShopEvent("sa-ct-tickets_purchase_error-1.1", value, "tickets_details", 3).apply {
                            // The error type is the raw code, or an empty string when the code is
                            // null.
                            setErrorType(it.code.orEmpty())
                        }
                    )
                }
            }else{
                // Only success states can reach this point. Any other subtype throws instead of
                // being silently ignored.
                if(state !is TicketDetailsSuccessState){
                    throw NoWhenBranchMatchedException()
                } else{
                    val ticketDetailsData = state.data
                    with(receiver.binding2) {
                        // Stored on the activity for the whole success render; the error branch
                        // resets it to null.
                        receiver.ticketDetails = ticketDetailsData

                        // Populate the EventOrderSummary
                        (EventOrderSummary(receiver)).apply {
                            hideTitle()
                            orderNumber = (ticketDetailsData.mtzOrderId)
                            // A null order date is shown as "-" instead of a formatted date.
                            ticketDetailsData.mtzOrderDate?.let {
                                orderDate = (DateFormatUtil.formatDate(it))
                            } ?: run { orderDate = ("-") }
                            val card = ticketDetailsData.paymentDetail.cardFinal
                            cardFinal = (
                                receiver.getString(
                                    R.string.card_ending_with,
                                    card
                                )
                            )
                            val totalPice = ticketDetailsData.paymentDetail.totalPrice
                            subtotalValue = (CurrencyFormatter.formatCurrency(totalPice))
                            // Taxes are always shown as a formatted zero, while subtotal and total
                            // both show totalPrice.
                            taxesValue = (CurrencyFormatter.formatCurrency(0.0))

                            val installments = ticketDetailsData.paymentDetail.installments
                            val installmentsAmount =
                                ticketDetailsData.paymentDetail.installmentValue
                            // The label combines the installment count with the formatted amount
                            // of each installment.
                            installmentsInfo = (
                                receiver.getString(
                                    R.string.installments_label,
                                    installments,
                                    CurrencyFormatter.formatCurrency(installmentsAmount)
                                )
                            )
                            totalValue = (CurrencyFormatter.formatCurrency(totalPice))
                            // The finished summary view becomes the single item of
                            // avTicketDetailInformation.
                            avTicketDetailInformation.setItems(listOf(CustomViewItem(this)))
                        }
                        tvTicketDetailMtzAddress.text = ticketDetailsData.event.address


                        // The guided-tour section shows when at least one ticket has the
                        // GUIDED_TOUR type. An empty ticket list hides it.
                        includeTicketDetailsGuidedTour.root.isVisible = ticketDetailsData.tickets.any {
                            it.eventType == EventType.GUIDED_TOUR
                        }

                        // Setup Audio Guide
                        includeTicketDetailsGarleVio.root.isVisible =  receiver.viewModel.ticketDetailsBusiness.getEventDes2ToggleValue()
                                    && ticketDetailsData.event.videoGuided

                        // Uses the same condition as the audio-guide include above: the toggle
                        // from ticketDetailsBusiness and the event's videoGuided flag must both be
                        // true.
                        eventTicketMessagesDetail.headphoneSection.apply {
                            visibility =
                                if (receiver.viewModel.ticketDetailsBusiness.getEventDes2ToggleValue() &&
                                    ticketDetailsData.event.videoGuided
                                ) View.VISIBLE else View.GONE
                        }
                        // The benefits message is shown on every successful render.
                        eventTicketMessagesDetail.clBenefitsMessage.visibility = View.VISIBLE

                        // Setup Add to Calendar
                        val calendarData = ticketDetailsData.tickets.firstOrNull()
                        // Calendar times come from the first ticket only. When there are no
                        // tickets, or either time is null, neither the header icon nor the button
                        // listener is set up.
                        val startTime = calendarData?.startTime
                        val endTime = calendarData?.endTime
                        if(startTime != null && endTime != null) {
                                headerTicketDetail.firstIconButton =
                                    TopNavBarIcon(
                                        R.drawable.ic_calendar,
                                        receiver.getString(R.string.add_to_calendar)
                                    )

                                // The header icon uses TicketDetailsTrackAction and the button
                                // uses TicketDetailsTrackToggle. Both get the same event and
                                // times.
                                headerTicketDetail.setOnFirstIconButtonClickListener(TicketDetailsTrackAction(receiver,
                                    ticketDetailsData.event, startTime, endTime))

                            btnTicketDetailAddCalendar.visibility = View.VISIBLE
                            btnTicketDetailAddCalendar.setOnClickListener(TicketDetailsTrackToggle(receiver,
                                ticketDetailsData.event, startTime, endTime))
                        }
                        // Builds one analytics bundle per ticket, typed used_ticket when its
                        // barcode was scanned and active_ticket otherwise. Each bundle is tagged
                        // with the order id as transaction_id. For example, two tickets with one
                        // scanned give one used and one active bundle.
                        val params = ticketDetailsData.tickets
                            .map { newTicket ->
                                val pagePosition = if (newTicket.barcodeScanned) "used_ticket" else "active_ticket"
                                ItemParams(
                                    ticketDetailsData.event.id,
                                    ticketDetailsData.event.name
                                ).apply {
                                    putStringValue("type", pagePosition)
                                    putStringValue("transaction_id", ticketDetailsData.orderId)
                                }.bundle
                            }

                        // All per-ticket bundles are attached to a single post-purchase event.
                        receiver.viewModel.analytics.logGeneric(
                            action = ShopEvent(
                                "sa-ct-tickets_post_purchase-1.4",
                                "tickets_details",
                                "tickets", 4
                            ).apply {
                                putItems(params.toTypedArray())
                            })

                        // The content is shown and the unavailable view hidden before the status
                        // check, which may show that view again.
                        ticketDetailError.visibility = View.GONE
                        svTicketDetailMainContent.visibility = View.VISIBLE
                        ticketDetailLoading.visibility = View.GONE
                        evTicketUnavailable.visibility = View.GONE
                        when (ticketDetailsData.ticketStatus) {
                            // Unavailable tickets hide both the pager and its indicator. The
                            // unavailable view is shown instead, with an action built from
                            // TicketDetailsAction(receiver, 4).
                            TicketStatus.UNAVAILABLE -> {
                                vpTickets.visibility = View.GONE
                                ndTickets.visibility = View.GONE
                                evTicketUnavailable.visibility = View.VISIBLE
                                evTicketUnavailable.type = SimplifiedState(title = receiver.getString(R.string.tickets_unavailable_title), message = receiver.getString(R.string.tickets_unavailable_message), buttonText = receiver.getString(R.string.tickets_unavailable_cta), buttonIcon = R.drawable.warning, buttonAction = TicketDetailsAction(receiver,4)::invoke)
                                // At most one divider is hidden: the guided tour's when that
                                // section is visible, otherwise the audio guide's when that one is
                                // visible.
                                if (includeTicketDetailsGuidedTour.root.visibility == View.VISIBLE){
                                    includeTicketDetailsGuidedTour.vTicketDetailsGuidedTourDivider.visibility = View.GONE
                                }else if (includeTicketDetailsGarleVio.root.visibility == View.VISIBLE){
                                    includeTicketDetailsGarleVio.vTicketDetailsAudioGuideDivider.visibility = View.GONE
                                }
                            }
                            // Each AVAILABLE render sets a new adapter on the pager, built from
                            // the current details.
                            TicketStatus.AVAILABLE ->  {
                                val dataDetails: TicketDetails = ticketDetailsData
                                val vpTickets = receiver.binding2.vpTickets
                                val adapter = TicketListAdapter(dataDetails)
                                vpTickets.adapter = adapter
                                // The previous callback must be removed before the new one is
                                // registered, or each re-render would add another listener.
                                pageChangeRelay?.let { receiver.binding2.vpTickets.unregisterOnPageChangeCallback(it) }
                                pageChangeRelay = PageChangeRelay(2,receiver).also {
                                    receiver.binding2.vpTickets.registerOnPageChangeCallback(it)
                                }
                                with(receiver.binding2.ndTickets) {
                                    // The indicator stays invisible when it cannot be bound to the tickets
                                    try {
                                        // Only IllegalStateException is caught here. Any other
                                        // exception from the indicator binding propagates out of
                                        // invoke.
                                        UiCallback(1, ticketDetailsData.tickets).invoke(this)
                                    } catch (e: IllegalStateException) {
                                        visibility = View.INVISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
