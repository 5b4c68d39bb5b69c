package state

/** The outcome of validating one personal-details form field: ValidState, or an invalid result. */
interface ValidationState

/** The field's entry was accepted. */
object ValidState : ValidationState
