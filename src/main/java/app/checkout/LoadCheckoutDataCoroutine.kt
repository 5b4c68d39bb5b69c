/*
 * Loads addresses and payment-method user data concurrently in the caller's scope, then publishes
 * both as one LoadedState on the view model. A failed address fetch becomes a null list. A failed
 * user-data load falls back to the user data already saved in shared preferences.
 */
package app.checkout

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.checkout.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadCheckoutData(model: CheckoutViewModel) {
    val addressesDeferred =
        async {
            model.addressBusiness.fetchAddresses()
        }
    val paymentMethodsDeferred =
        async {
            model.userDataBusiness.loadPaymentMethods()
        }

    val addresses =
        when (val result = addressesDeferred.await()) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.Error -> null
        }
    val details =
        when (val result = paymentMethodsDeferred.await()) {
            is ResultWrapper.Success -> {
                // The fetched data is saved with the uniqueId of the previously stored user,
                // replacing the one in the response. It is null if nothing was stored.
                val currentUser = model.userDataSharedPreferencesManager.getUserData()
                val loaded =
                    result.value.copy(
                        uniqueId =
                            currentUser?.uniqueId,
                    )
                model.userDataSharedPreferencesManager.saveUserData(userData = loaded)
                model.toPersonalDetails(loaded)
            }
            is ResultWrapper.Error -> {
                model.toPersonalDetails(
                    model.userDataSharedPreferencesManager.getUserData(),
                )
            }
        }

    model.mutableState.value = LoadedState(details, addresses)
}
