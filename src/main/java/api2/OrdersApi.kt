/*
 * Declares Retrofit endpoints for the user's orders: a paged list, the details of one order, and a
 * Bradesco eligibility check on a card's BIN number.
 */
package api2

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.response.BradescoEligibilityResponse
import br.com.pelsavio.features.repository.entity.response.OrderDetailsResponse
import br.com.pelsavio.features.repository.entity.response.OrdersResponse

interface OrdersApi {

    @GET("mtz-bff-order/v2/orders")
    suspend fun getOrders(
        @Query("page") page: Int,
    ): NetworkResponse<OrdersResponse>

    @GET("mtz-bff-order/v2/orders/{order_id}")
    suspend fun getOrderDetails(
        @Path("order_id") orderId: String,
    ): NetworkResponse<OrderDetailsResponse>

    /**
     * Only the BIN number travels, as a path segment rather than a body. This is a POST with no
     * request body.
     */
    @POST("mtz-bff-order/v1/card/bradesco-validate/{bin_number}")
    suspend fun validateBradescoCard(
        @Path("bin_number") binNumber: String,
    ): NetworkResponse<BradescoEligibilityResponse>
}
