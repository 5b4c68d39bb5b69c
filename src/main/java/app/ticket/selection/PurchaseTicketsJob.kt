/*
 * Runs the ticket checkout by calling the view model's eventCheckoutBusiness with the event, the
 * chosen tickets and the session. It then turns the ResultWrapper into a state on checkoutState.
 * Errors are also logged as an error scenario through the view model's analytics.
 * PurchaseTicketsJob binds these arguments into a suspend function of CoroutineScope so the
 * checkout can be launched later.
 */
package app.ticket.selection

import app.analytics.events.ShopEvent
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.Event
import br.com.pelsavio.features.entity.Session
import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionViewModel

// Creates the ticket order, publishes the checkout outcome and tracks failures.
suspend fun purchaseTickets(
    viewModel: EventTicketSelectionViewModel,
    event: Event?,
    ticketList: List<TicketList>,
    session: Session?
) {
    val createEventOrderUseCase = viewModel.eventCheckoutBusiness
    // Both event and session must be non-null. Otherwise `!!` throws NullPointerException before
    // any order is created, and checkoutState is left unchanged.
    val result = createEventOrderUseCase(event!!, ticketList, session!!)
    if (result is ResultWrapper.Success) {
        val result2 = result.value
        viewModel.checkoutState.value = SuccessState
    }
    if (result is ResultWrapper.Error) {
        val component12 = result.failure
        val code = component12.code
        // The code is compared as a string, and a null code is simply unequal here.
        if ("422" == code) {
            viewModel.checkoutState.value = TicketUnavailableState(component12)
        } else {
            viewModel.checkoutState.value = SelectionError(component12)
        }
        val failureCode = component12.code
        // A null or empty code means "no_connection". Any other code, "422" included, means
        // "something_went_wrong". For example, code "500" gives something_went_wrong with error
        // type "500", and a null code gives no_connection with error type "".
        val errorType = if (failureCode != null && failureCode.length != 0) "something_went_wrong" else "no_connection"
        val analyticsShopEvent = ShopEvent("sa-ct-tickets_purchase_error-1.1", errorType, "tickets_selection", 3)
        analyticsShopEvent.setErrorType(if (failureCode == null) "" else failureCode)
        viewModel.analytics.logErrorScenario(analyticsShopEvent)
    }
}

/**
 * The checkout started by the selection screen: creates the order of the chosen tickets of one
 * session, through [purchaseTickets].
 */
class PurchaseTicketsJob(
    private val viewModel: EventTicketSelectionViewModel,
    private val event: Event?,
    private val ticketList: List<TicketList>,
    private val session: Session?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The checkout runs in whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = purchaseTickets(viewModel, event, ticketList, session)
}
