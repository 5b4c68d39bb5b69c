/*
 * Declares Retrofit endpoints that read the shopping bag and remove items from it, either by
 * listing the items or by a status that selects them. Each call returns a ShoppingBagResponse.
 */
package api2

import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Query
import retrofit2.http.HTTP
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.response.ShoppingBagResponse
import br.com.pelsavio.features.request.ShoppingBagDeleteItemRequest

interface ShoppingBagApi {

    /**
     * A null bagType is left out of the query string here and in both delete calls.
     */
    @GET("mtz-bff-checkout/v2/shoppingBags")
    suspend fun getShoppingBag(
        @Query("bagType") bagType: String?,
    ): NetworkResponse<ShoppingBagResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "mtz-bff-checkout/v2/shoppingBags/items")
    suspend fun deleteShoppingBagItems(
        @Query("bagType") bagType: String?,
        @Body items: ShoppingBagDeleteItemRequest,
    ): NetworkResponse<ShoppingBagResponse>

    @DELETE("mtz-bff-checkout/v2/shoppingBags/itemsByStatus")
    suspend fun deleteItemsByStatus(
        @Query("bagType") bagType: String?,
        @Query("status") status: String,
    ): NetworkResponse<ShoppingBagResponse>
}
