/*
 * Payment state published after a ticket loads, carrying the submitted car plate.
 */
package app.payment.state2

internal data class RequestSuccess(
    val carPlate: String
) : PaymentState()
