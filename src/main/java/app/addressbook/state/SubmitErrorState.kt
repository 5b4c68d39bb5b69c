package app.addressbook.state

import br.com.pelsavio.data.exception.Failure

/**
 * Prints as "Error(exception=...)" instead of the data class's default "SubmitErrorState(...)".
 */
data class SubmitErrorState(val exception: Failure) : SubmitState {
    override fun toString() = "Error(exception=$exception)"

    /** The failure, as the address book screen reads it. */
    val failure: Failure get() = exception
}
