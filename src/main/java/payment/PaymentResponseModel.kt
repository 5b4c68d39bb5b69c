/*
 * Pairs a card token id with its bank, which may be null.
 */
package payment

import br.com.pelsavio.features.business.payment.impl.CardTokenBank

data class PaymentResponseModel(
    val tokenId: String,
    val bankName: CardTokenBank?
)
