package app.payment.state2

/**
 * What the parking ticket payment sheet shows: the ticket summary, the payment being sent, an
 * error, or the plate request that succeeded (RequestSuccess).
 */
sealed class PaymentState

/** The ticket's summary, before anything is sent. */
sealed class PaymentStateSummary : PaymentState() {
    object Initial : PaymentStateSummary()
}

object PaymentStateLoading : PaymentState()

object PaymentStateError : PaymentState()
