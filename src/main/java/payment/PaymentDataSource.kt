package payment

import br.com.pelsavio.data.response.ResultWrapper

/**
 * The user's card tokens on the backend (app.payment.save.SavePaymentService).
 */
interface PaymentDataSource {
    /** Deletes the card token [token]. */
    suspend fun fetchResult(token: String): ResultWrapper<Unit>

    /** Tokenises a card; the answer carries its token and issuing bank. */
    suspend fun savePayment(data: PaymentMethodData): ResultWrapper<PaymentResponseModel>
}
