/*
 * Bundles personal details, payment data and an untyped address list into one immutable value with
 * data-class equality.
 */
package confirmation

import br.com.pelsavio.features.entity.PaymentData
import br.com.pelsavio.features.entity.checkout.personaldetails.PersonalDetails

data class ConfirmationPersonalData(
    val personalDetails: PersonalDetails,
    val paymentData: PaymentData,
    val addressItem: List<*>
)
