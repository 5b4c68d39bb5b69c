/*
 * Retrofit suspend calls that read, update and delete the user's data, each wrapped in
 * NetworkResponse.
 */
package api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH

import br.com.pelsavio.account.entity.response.UserDataResponse
import br.com.pelsavio.account.request.UserDataRequest
import br.com.pelsavio.data.response.NetworkResponse

interface UserService {

    @GET("mtz-bff-user/v1/personal-details")
    suspend fun getPersonalDetails(): NetworkResponse<UserDataResponse>

    /**
     * Sends a PATCH to the same path as the read, and its result type carries no data.
     */
    @PATCH("mtz-bff-user/v1/personal-details")
    suspend fun updatePersonalDetails(
        @Body request: UserDataRequest
    ): NetworkResponse<Unit>

    @DELETE("mtz-bff-user/v1/user")
    suspend fun deleteUser(): NetworkResponse<Unit>

}
