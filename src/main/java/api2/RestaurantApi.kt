/*
 * Declares one Retrofit endpoint that returns the restaurant list in the order the server gives.
 */
package api2

import retrofit2.http.GET
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.response.RestaurantListResponse

interface RestaurantApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path the base URL has.
     */
    @GET("/mtz-bff-restaurants/v1/restaurants/orderned")
    suspend fun getOrderedRestaurants(): NetworkResponse<List<RestaurantListResponse>>
}
