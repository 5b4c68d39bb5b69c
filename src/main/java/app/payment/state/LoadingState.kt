package app.payment.state

/** The card is being saved. */
object LoadingState : PaymentUiState
