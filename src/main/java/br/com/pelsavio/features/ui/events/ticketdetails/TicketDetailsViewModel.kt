package br.com.pelsavio.features.ui.events.ticketdetails

import analytics.Analytics
import androidx.lifecycle.T_2
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.entity.TicketDetails
import business.TicketDetailsBusiness
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import app.analytics.events.ShopEvent
import kotlin.coroutines.CoroutineContext
import ticketdetails.TicketDetailsLoading

class TicketDetailsViewModel(
    coroutineContext: CoroutineContextProvider,
    private val ticketDetailsBusiness: TicketDetailsBusiness,
    private val analytics: Analytics,
) : BaseViewModel() {

    private val coroutineContext: CoroutineContext = coroutineContext

    private val _state = T_2<TicketDetailsState>()
    val state: T_2<TicketDetailsState> = _state

    internal fun fetchOrder(orderId: String) {
        // Loading is posted before the coroutine starts, so observers always see it before Success
        // or Error.
        _state.j(TicketDetailsLoading)

        launch(coroutineContext) {
            try {
                success(fetch(orderId))
            } catch (exception: Exception) {
                failure(exception, exception.message)
            }
        }
    }

    internal fun screenView(transactionId: String) {
        analytics.run {
            logScreenView(
                eventFactory = ShopEvent(
                    "sa-ct-tickets_post_purchase-1.1",
                    "culture",
                    "post_purchase",
                    "tickets_details",
                ).apply {
                    // The transaction id is the order id the activity passes in.
                    this.transaction_id = transactionId
                },
            )
        }
    }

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
                // Both ids are required, and each interaction event carries them together.
                this.item_id = itemId
                this.transaction_id = transactionId
                // The name stays unset when itemName is null.
                itemName?.let { name = it }
            }

            logInteraction(interaction)
        }
    }

    private suspend fun fetch(orderId: String): TicketDetails = ticketDetailsBusiness.getTicketDetails(orderId)

    private fun success(ticketDetails: TicketDetails) = _state.j(
        TicketDetailsSuccess(
            orderDetails = ticketDetails
        )
    )

    private fun failure(exception: Exception?, message: String?) = _state.j(
        TicketDetailsError(
            exception = exception,
            message = message
        )
    )
}
