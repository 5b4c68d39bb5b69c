/*
 * Loads an order's details from the orders API. load turns the call's response into a result with
 * toResult and maps it through CallbackDispatcher(22, this), returning it as Any. getOrderDetails
 * unwraps that result: a success value is cast to OrderDetailsModel, and an error's failure is
 * thrown.
 */
package app.coroutine2

import app.api.holders.OrdersApiHolder
import app.callbacks.CallbackDispatcher
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsModel
import app.prefs.payment.PaymentMethodsStore
import br.com.pelsavio.data.response.toResult
import converters.ResponseConverter
import userstorage.UserDataStorage

class CachedDataLoader(
    val repository: OrdersApiHolder,
    val converter: ResponseConverter,
    val userDataCache: UserDataStorage,
    val paymentMethodCache: PaymentMethodsStore
) {
    suspend fun load(id: String): Any {
        val apiCall = this.repository.ordersApi.getOrderDetails(id)
        // The result is typed Any, so callers either cast it or use getOrderDetails.
        return apiCall.toResult().map(CallbackDispatcher(22, this))
    }

    /** The order's details; a failed load throws its failure. */
    suspend fun getOrderDetails(id: String): OrderDetailsModel = when (val result = load(id)) {
        is ResultWrapper.Success<*> -> result.value as OrderDetailsModel
        else -> throw (result as ResultWrapper.Error).failure
    }
}
