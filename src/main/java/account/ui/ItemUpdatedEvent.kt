package account.ui

/** The payment status of the parking ticket, or that the status request failed. */
interface ItemUpdatedEvent
