package app.addressbook.state

/** Removing an address: removing, removed, or the failure. */
interface SubmitState

typealias SubmitSuccessState = state.RemoveSuccessState
