/*
 * Removes a saved payment method by asking the payment service with its token. Only on success is
 * the token deleted from local storage and success posted; an error posts ErrorState with its
 * failure.
 */
package app.result2

import app.payment.save.SavePaymentService
import app.payment.sort.SavedPaymentMethods
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.brisanex.viewmodel.PaymentMethodBookViewModel

suspend fun PaymentMethodBookViewModel.removePaymentMethodAction(tokenId: String) {
    val result = (paymentBusiness as SavePaymentService).fetchResult(token = tokenId)
    if(result is ResultWrapper.Success) {
        (paymentMethodsLocalStorageHandler as SavedPaymentMethods).remove(tokenId)
        mutableState.value = PaymentEventSuccess
    }
    if(result is ResultWrapper.Error) {
        mutableState.value = ErrorState(exception = result.failure)
    }
}
