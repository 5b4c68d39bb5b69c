package app.coroutine2

import app.api.holders.OrdersApiHolder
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
        val apiCall = this.repository.ordersApi.load(id)
        // A success value is passed through the converter; a failure comes back as toResult
        // produced it.
        return apiCall.toResult().map( { it -> this.converter.convert(it) })
    }
}
