/*
 * Saves and deletes card tokens through the API holder. Before sending, each card field is turned
 * into a string, with null becoming empty, and then encrypted with the RSA encryptor. The save
 * reply is converted to a result, and its success value becomes a PaymentResponseModel.
 */
package app.payment.save

import app.api.holders.CardTokenApiHolder as ApiHolder
import app.crypto.RsaEncryptor
import app.payment.PaymentDataSource
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import payment.PaymentMethodData
import payment.PaymentResponseModel
import br.com.pelsavio.features.enums.CardBrand
import br.com.pelsavio.features.repository.entity.request.SavePaymentRequest

class SavePaymentService(
    private val repository: ApiHolder,
    private val oneWayCrypto: RsaEncryptor,
) : PaymentDataSource {

    /**
     * Deletes the card token named by `token` and wraps the API response with `toResult`.
     */
    override suspend fun fetchResult(token: String) =
        repository.api.deleteCardToken(token).toResult()

    /**
     * Null is encrypted as an empty string, so absent fields are still sent, as ciphertext of "".
     */
    private fun String?.encrypt() = oneWayCrypto.encrypt(this.orEmpty())

    override suspend fun savePayment(
        data: PaymentMethodData,
    ) = run {
        // "MM/YY" is sent as "YY-MM"
        val expirationDate = data.expirationDate.orEmpty()
            .takeIf(String::isNotEmpty)
            ?.split("/")
            ?.let { "${it[1]}-${it[0]}" }
            .orEmpty().encrypt()

        val holderName = data.holderName.orEmpty().encrypt()
        // Whitespace is removed before encryption, so "4111 1111" is sent as the encryption of
        // "41111111".
        val cardNumber = data.cardNumber
            ?.filterNot(Char::isWhitespace).orEmpty().encrypt()

        // an unknown brand is sent as "null"
        val cardBrand = data.paymentCardBrand?.let { brand ->
            CardBrand.entries.firstOrNull { it.name == brand.name }
        }?.ordinal.toString().encrypt()

        // Fields are passed by position, so their order must match the constructor. The brand is
        // its CardBrand ordinal as text, so the third entry sends "2".
        val request = SavePaymentRequest(
            expirationDate, holderName, cardNumber, cardBrand
        )
        // Only a success is mapped. The bank becomes BRADESCO when the reply's bank string exactly
        // equals that entry's `bank`, and UNKNOWN otherwise.
        repository.api.saveCardToken(request).toResult().map { tokenResponse ->
            val bankName = CardTokenBank.BRADESCO.bank.let { bradesco ->
                if (tokenResponse.bankNameString == bradesco) CardTokenBank.BRADESCO
                else CardTokenBank.UNKNOWN
            }

            PaymentResponseModel(
                tokenResponse.tokenId,
                bankName,
            )
        }
    }
}
