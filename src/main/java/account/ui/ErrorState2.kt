/*
 * Carries an optional authentication failure as a ResultState, and its toString labels it Error,
 * not ErrorState2.
 */
package account.ui

import br.com.pelsavio.authenticator.exceptions.AuthenticationException

data class ErrorState2(val exception: AuthenticationException?) : ResultState {
    override fun toString(): String = "Error(exception=$exception)"
}
