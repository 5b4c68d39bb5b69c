/*
 * UI state carrying a successful payment response, printed as Success(paymentResponse=...).
 */
package app.payment.state

import payment.PaymentResponseModel

data class SuccessState(
    val paymentResponse: PaymentResponseModel
) : PaymentUiState {
    override fun toString(): String = "Success(paymentResponse=$paymentResponse)"
}
