/*
 * Home state for a failed page load, recording whether it was the last page.
 */
package app.home.ui

import br.com.pelsavio.data.exception.Failure

internal data class PagingErrorState(
    val failure: Failure,
    val isLastPage: Boolean,
) : HomeState {
    override fun toString() = "PagingError(failure=$failure, isLastPage=$isLastPage)"
}
