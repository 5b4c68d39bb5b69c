/*
 * Declares the Retrofit suspend call that fetches a community's constitution, with the community
 * id placed into the path segment.
 */
package app.communityapi

import retrofit2.http.GET
import retrofit2.http.Path
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.constitution.ConstitutionResponse

interface ConstitutionApi {
    @GET("/mtz-bff-communities/v1/community/{communityId}/constitution")
    suspend fun fetchConstitution(
        @Path("communityId") id: Int
    ): NetworkResponse<ConstitutionResponse>
}
