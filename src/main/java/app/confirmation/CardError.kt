/*
 * Confirmation state that carries the Failure when placing an order returns a business error.
 */
package app.confirmation

import br.com.pelsavio.data.exception.Failure

internal data class CardError(
    val exception: Failure
) : ConfirmationState
