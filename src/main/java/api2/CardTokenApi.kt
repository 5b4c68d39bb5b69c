/*
 * Declares Retrofit suspend endpoints that store a payment card as a token and later delete that
 * token by its id. The save call decodes a SavePaymentResponse, while the delete call returns only
 * the outcome as NetworkResponse<Unit>.
 */
package api2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.request.SavePaymentRequest
import br.com.pelsavio.features.repository.entity.response.SavePaymentResponse

interface CardTokenApi {

    @POST("mtz-bff-user/v1/card-tokens")
    suspend fun saveCardToken(@Body paymentMethod: SavePaymentRequest): NetworkResponse<SavePaymentResponse>

    @DELETE("mtz-bff-user/v1/card-tokens/{tokenId}")
    suspend fun deleteCardToken(@Path("tokenId") tokenId: String): NetworkResponse<Unit>
}
