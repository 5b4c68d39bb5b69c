/*
 * Failure outcome of loading the guide's language list, wrapping the failure.
 */
package app.ui.common

import br.com.pelsavio.data.exception.Failure

data class RetrieveStateError(val exception: Failure) : RetrieveState {

    override fun toString(): String = "Error(exception=$exception)"

}
