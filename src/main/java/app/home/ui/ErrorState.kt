/*
 * Home state that carries a Failure and prints as Error(failure=...).
 */
package app.home.ui

import br.com.pelsavio.data.exception.Failure

internal data class ErrorState(val failure: Failure) : HomeState {
    override fun toString() = "Error(failure=$failure)"
}
