/*
 * Bag state wrapping a bag load failure; its text form uses the label Error.
 */
package app.bag.state

import bag.state.BagState

import br.com.pelsavio.data.exception.Failure

data class LoadError(
    val exception: Failure
) : BagState {

    override fun toString(): String {
        return "Error(exception=$exception)"
    }
}
