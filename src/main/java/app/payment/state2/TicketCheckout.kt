/*
 * Checkout details for a ticket. Quantity and payment status are integers, and every other field
 * is text.
 */
package app.payment.state2

data class TicketCheckout(
    val orderId: String,
    val featureDeepLink: String,
    val orderNumber: String,
    val date: String,
    val orderPrice: String,
    val quantity: Int,
    val paymentStatus: Int
)
