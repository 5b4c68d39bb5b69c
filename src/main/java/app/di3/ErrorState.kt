/*
 * Wraps a failure as a Repository-typed state that prints as Error(failure=...).
 */
package app.di3

import br.com.pelsavio.data.exception.Failure

data class ErrorState(val failure: Failure) : Repository {

    override fun toString(): String = "Error(failure=$failure)"
}
