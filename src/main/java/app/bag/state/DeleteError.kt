/*
 * Bag state holding a failure, with a flag that is true when the expired-bag fetch failed.
 */
package app.bag.state

import bag.state.BagState

import br.com.pelsavio.data.exception.Failure

data class DeleteError(
    val expired: Boolean,
    val exception: Failure
) : BagState
