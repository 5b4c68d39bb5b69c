/*
 * Sign-out failure state holding a nullable authentication exception, printed as Error(...).
 */
package deleteprofile

import br.com.pelsavio.authenticator.exceptions.AuthenticationException

data class AuthErrorState(val exception: AuthenticationException?) : SignOutState {
    override fun toString(): String = "Error(exception=$exception)"
}
