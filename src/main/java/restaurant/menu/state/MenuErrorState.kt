/*
 * Menu state holding the Failure from an unsuccessful menu fetch.
 */
package restaurant.menu.state

import br.com.pelsavio.data.exception.Failure

data class MenuErrorState(val failure: Failure) : MenuState {
    override fun toString(): String = "Error(failure=$failure)"
}
