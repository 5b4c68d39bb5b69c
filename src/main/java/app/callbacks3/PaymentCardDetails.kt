/*
 * Immutable value holding a payment card's brand, number, holder name and expiration.
 */
package app.callbacks3

import br.com.pelsavio.components.listitem.PaymentCardBrand

data class PaymentCardDetails(
    val brand: PaymentCardBrand,
    val cardNumber: String,
    val holderName: String,
    val expiration: String
)
