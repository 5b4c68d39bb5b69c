/*
 * Holds the ticket details screen state as LiveData and sends analytics for that screen.
 * fetchOrder sets the loading state at once, then runs the fetchTicketDetails extension in a
 * coroutine on the injected dispatcher. screenView and trackInteraction build ShopEvent objects
 * with fixed category fields and hand them to Analytics.
 */
package br.com.pelsavio.features.ui.events.ticketdetails

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.entity.TicketDetails
import business.TicketDetailsBusiness
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.analytics.events.ShopEvent
import kotlin.coroutines.CoroutineContext
import ticketdetails.TicketDetailsLoading
import ticketdetails.fetchTicketDetails

class TicketDetailsViewModel(
    coroutineContext: CoroutineContextProvider,
    internal val ticketDetailsBusiness: TicketDetailsBusiness,
    internal val analytics: Analytics,
) : BaseViewModel() {

    /**
     * A dispatcher is itself a CoroutineContext, so it is kept under that type for launch.
     */
    private val coroutineContext: CoroutineContext = coroutineContext

    internal val mutableState = MutableLiveData<TicketDetailsRetrieveState>()
    /**
     * The same object as mutableState.
     */
    val state: MutableLiveData<TicketDetailsRetrieveState> = mutableState

    /** What the screen shows: the loading, its tickets or the failure of their load. */
    interface TicketDetailsRetrieveState

    internal fun fetchOrder(orderId: String) {
        // setValue must run on the main thread. The loading state is visible before the coroutine
        // even starts.
        mutableState.value = TicketDetailsLoading

        launch(coroutineContext) {
            // Runs with this view model as receiver, so it can reach mutableState and
            // ticketDetailsBusiness.
            fetchTicketDetails(orderId)
        }
    }

    internal fun screenView(transactionId: String) {
        analytics.run {
            logScreenView(
                action = ShopEvent(
                    "sa-ct-tickets_post_purchase-1.1",
                    "culture",
                    "post_purchase",
                    "tickets_details",
                ).apply {
                    // The transaction id is the order id that the activity passes in.
                    setTransactionId(transactionId)
                },
            )
        }
    }

    /**
     * Logs one tap on the screen. The order id goes in as the transaction id and itemId identifies
     * the tapped element.
     */
    internal fun trackInteraction(
        triggerId: String,
        interactionType: String,
        itemName: String?,
        transactionId: String,
        itemId: String,
    ) {
        analytics.run {
            val interaction = ShopEvent(
                triggerId,
                "culture",
                "post_purchase",
                "order_details",
                interactionType,
                "tickets_details",
            ).apply {
                setItemId(itemId)
                setTransactionId(transactionId)
                // The name is left unset when itemName is null.
                itemName?.let { setName(it) }
            }

            logInteraction(interaction)
        }
    }
}
