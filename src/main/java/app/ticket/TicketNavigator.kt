package app.ticket

import android.content.Context
import android.content.Intent
import br.com.pelsavio.features.ui.events.ticketdetails.TicketDetailsActivity

/**
 * Opens the tickets of a paid event order.
 */
class TicketNavigator {
    fun ticketDetailsIntent(context: Context, orderId: String): Intent =
        Intent(context, TicketDetailsActivity::class.java).putExtra("ORDER_ID_PARAM", orderId)
}
