package state


typealias LoadState = app.addressbook.state.LoadState
typealias SubmitState = app.addressbook.state.SubmitState

/** The addresses are loading. */
object LoadingState : LoadState

/** An address is being removed. */
object RemovingState : SubmitState

/** The address was removed. */
object RemoveSuccessState : SubmitState
