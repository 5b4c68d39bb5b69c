package l7

import analytics.FirebaseEventLogger
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import br.com.pelsavio.features.R

/**
 * Holds the click handlers of the ticket review screen as lambdas bound to one fragment, reading
 * and driving its viewModel.
 */
data class ReviewTicketSelectionAction(
     private val fragment: ReviewTicketSelectionFragment,
) {

    /**
     * Starts checkout before logging. It then sends an "add_to_cart" event with one item bundle
     * per selected ticket, holding the ticket name, type and quantity. All items share the event
     * id, which is empty when no event is loaded, and the total price is the event's item.
     */
    val onCtaClickedAction: () -> Unit = {
        fragment.viewModel.startCheckout()
        val viewModel = fragment.viewModel

        // Add to cart: um bundle por ingresso selecionado
        val items = viewModel.selectedTickets.map { (ticket, selection) ->
            ItemParams(
                itemId = viewModel.eventModelLive.value?.eventId ?: "",
                itemName = ticket.name
            ).apply {
                addLong("quantity", selection.toLong())
                addValue("type", ticket.type)
            }.bundle
        }.toTypedArray()

        val eventParams = ShopEvent(
            eventName = "sa-ct-tickets_purchase-5.3",
            category = "culture",
            type = "review_details",
            item = viewModel.calculateTotalPrice(),
            items = items
        )

        (viewModel.analytics as FirebaseEventLogger).logEvent(eventParams.bundle, "add_to_cart")
    }
    /**
     * Each edit action first reports its label through proceedWithReview, then passes a
     * destination id and false to the lettered call.
     */
    val onEditLanguageAction: () -> Unit = {
        fragment.proceedWithReview("edit_language")
        com.bumptech.glide.c_2.f(fragment).q(R.id.selection_language_compose_fragment, false)
    }
    val onEditTicketsAction: () -> Unit = {
        fragment.proceedWithReview("edit_tickets")
        com.bumptech.glide.c_2.f(fragment).q(R.id.ticketSelectionComposeFragment, false)
    }
    val onEditDateAndTimeAction: () -> Unit = {
        fragment.proceedWithReview("edit_date_and_time")
        com.bumptech.glide.c_2.f(fragment).q(R.id.ticketSelectionComposeFragment, false)
    }
}
