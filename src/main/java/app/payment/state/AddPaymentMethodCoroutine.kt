/*
 * Saves a new card through the view model's service and mirrors the result in local storage and UI
 * state. On success, the request and response are merged into a PaymentMethodItem. The item is
 * appended to the stored list, clearing older defaults when it is the default, and the list is
 * written back default-first. The view model's cvvMutable then gets SuccessState, or ErrorState on
 * an Error response.
 */
package app.payment.state

import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodAddress
import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.payment.viewmodel.AddPaymentMethodViewModel
import payment.PaymentMethodData

class AddPaymentMethodCoroutine(
    private val viewModel: AddPaymentMethodViewModel,
    private val request: PaymentMethodData
) {
    suspend operator fun invoke() {

        val response = viewModel.savePaymentService.savePayment(request)

        if (response is ResultWrapper.Success) {

            val paymentResponse = response.value

            val paymentMethods = viewModel.paymentMethodsLocalStorageHandler
            // The date is split at its last slash, so "12/2030" gives month "12" and year "2030";
            // without a slash, both parts are the whole string.
            val expirationMonth = request.expirationDate?.substringBeforeLast("/")
            val expirationYear = request.expirationDate?.substringAfterLast("/")
            val savedPaymentMethodCardAddress = request.billingAddress?.let { address ->
                PaymentMethodAddress(
                    country = address.country,
                    postalCode = address.postalCode,
                    address = address.address,
                    number = address.number,
                    complement = address.complement,
                    district = address.district,
                    state = address.state,
                    city = address.city
                )
            }

            // bin keeps the first six digits and lastDigits the last four, each taken from the
            // card number after its mask is removed.
            val savePaymentMethod = PaymentMethodItem(
                expMonth = expirationMonth,
                expYear = expirationYear,
                holderName = request.holderName,
                tokenId = paymentResponse.tokenId,
                bin = request.cardNumber?.let { AddPaymentMethodViewModel.removeCardNumberMask(it) }?.substring(0, 6),
                lastDigits = request.cardNumber?.let { AddPaymentMethodViewModel.removeCardNumberMask(it) }?.takeLast(4),
                cardFlagEnumValue = request.paymentCardBrand?.name,
                bankName = paymentResponse.bankName?.name,
                addressItem = savedPaymentMethodCardAddress,
                isPaymentDefault = request.isPaymentDefault
            )

            val allMethods = paymentMethods.getPaymentMethods().toMutableList()

            // Only one saved method may be the default one
            if (savePaymentMethod.isPaymentDefault) {
                allMethods.forEach { it.isPaymentDefault = false }
            }
            allMethods.add(savePaymentMethod)

            // sortWith is stable, so the default card moves to the front and every other card
            // keeps its stored order.
            allMethods.sortWith(compareByDescending { it.isPaymentDefault })

            paymentMethods.savePaymentMethods(allMethods)

            viewModel.cvvMutable.value = SuccessState(paymentResponse = paymentResponse)
        }

        // Result types other than Success and Error leave cvvMutable unchanged.
        if (response is ResultWrapper.Error) {
            viewModel.cvvMutable.value = ErrorState(response.failure)
        }
    }
}
