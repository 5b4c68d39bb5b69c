/*
 * Mutable holder for one saved payment card: number, holder name, expiry, brand and billing
 * address, all nullable, plus a default flag that starts false.
 */
package payment

import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.features.entity.address.AddressItem

data class PaymentMethodData(
    var cardNumber: String? = null,
    var holderName: String? = null,
    var expirationDate: String? = null,
    var paymentCardBrand: PaymentCardBrand? = null,
    var billingAddress: AddressItem? = null,
    var isPaymentDefault: Boolean = false
)
