/*
 * Calls the card validation endpoint and maps any success value to null, keeping only success or
 * failure.
 */
package app.coroutine2

import app.api.holders.OrdersApiHolder
import br.com.pelsavio.data.response.toResult

class NetworkResultFetcher(val repository: OrdersApiHolder) {
    suspend fun fetch(id: String): Any {
        val apiCall = this.repository.ordersApi.validateBradescoCard(id)
        return apiCall.toResult().map( { _ -> null } );
    }
}
