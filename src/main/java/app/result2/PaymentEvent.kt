package app.result2

/**
 * The outcome of deleting a saved card on the payment methods screen: PaymentEventLoading while it
 * is sent, then PaymentEventSuccess or ErrorState.
 */
interface PaymentEvent

/** The payment methods screen's events (ErrorState names them so). */
typealias AuthClient = PaymentEvent

object PaymentEventLoading : PaymentEvent

object PaymentEventSuccess : PaymentEvent
