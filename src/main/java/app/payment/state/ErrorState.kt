/*
 * UI state holding the Failure of a payment request, printed as Error(exception=...).
 */
package app.payment.state

import br.com.pelsavio.data.exception.Failure

data class ErrorState(val exception: Failure) : PaymentUiState {
    override fun toString(): String = "Error(exception=$exception)"
}
