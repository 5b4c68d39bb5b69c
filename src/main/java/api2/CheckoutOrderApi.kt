/*
 * Declares the single Retrofit endpoint that places a checkout order from a PlaceOrderRequest
 * body.
 */
package api2

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.request.PlaceOrderRequest
import br.com.pelsavio.features.repository.entity.response.PlaceOrderResponse

interface CheckoutOrderApi {

    /**
     * When bagType is null, Retrofit leaves the parameter out of the URL entirely.
     */
    @POST("mtz-bff-checkout/v1/orders")
    suspend fun placeOrder(
        @Query("bagType") bagType: String?,
        @Body request: PlaceOrderRequest,
    ): NetworkResponse<PlaceOrderResponse>

}
