package app.payment.state2

/**
 * What the parking payment sheet shows: the ticket summary, a payment under way, a failed payment,
 * or the payment order created for the plate (RequestSuccess).
 */
abstract class PaymentState

/** The ticket's summary, before the user pays. */
sealed class PaymentStateSummary : PaymentState() {
    object Initial : PaymentStateSummary()
}

/** The payment order is being created. */
object PaymentStateLoading : PaymentState()

/** The payment order could not be created. */
object PaymentStateError : PaymentState()

/** The payment order was created, under the name the sheet's state handler uses. */
internal typealias PlateRequestSuccess = RequestSuccess
