package app.payment.state

/**
 * The outcome of saving a card on the add-payment-method screen: LoadingState while it is sent,
 * then SuccessState or ErrorState.
 */
interface PaymentUiState
