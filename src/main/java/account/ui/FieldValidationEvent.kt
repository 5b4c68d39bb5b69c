package account.ui

/** What the profile's parking card shows: loading, no ticket, or the ticket could not be read. */
interface FieldValidationEvent
