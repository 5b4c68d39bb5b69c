/*
 * Declares the Retrofit suspend endpoints for a user's saved addresses. They list the addresses,
 * look one up by postal code, save one and delete one by id. Each call wraps its result in
 * NetworkResponse instead of returning the raw body.
 */
package api2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.request.SaveAddressRequest
import br.com.pelsavio.features.repository.entity.response.CheckoutAddressItemResponse
import checkoutaddress.AddressCEPModel

interface AddressApi {

    @GET("mtz-bff-user/v1/address")
    suspend fun getAddresses(): NetworkResponse<List<CheckoutAddressItemResponse>>

    /**
     * The postal code fills a single path segment, so Retrofit URL-encodes it as one segment.
     */
    @GET("mtz-bff-user/v1/address/postal-code/{postalCode}")
    suspend fun getAddressByPostalCode(@Path("postalCode") postalCode: String): NetworkResponse<AddressCEPModel>

    @POST("mtz-bff-user/v1/address")
    suspend fun saveAddress(@Body address: SaveAddressRequest): NetworkResponse<Unit>

    @DELETE("mtz-bff-user/v1/address/{addressId}")
    suspend fun deleteAddress(@Path("addressId") addressId: String): NetworkResponse<Unit>
}
