/*
 * Confirmation state that carries any Failure from placing an order other than a business error.
 */
package app.confirmation

import br.com.pelsavio.data.exception.Failure

internal data class GenericError(
    val exception: Failure
) : ConfirmationState
