/*
 * Error outcome of applying a guide language, wrapping the failure.
 */
package app.ui.common

import br.com.pelsavio.data.exception.Failure

data class ApplyStateError(val exception: Failure) : ApplyState {

    override fun toString(): String = "Error(exception=$exception)"

}
