package app.confirmation

/**
 * The outcome of placing the order that the confirmation screen shows: LoadingState while it is
 * sent, then Success, CardError or GenericError.
 */
interface ConfirmationState
