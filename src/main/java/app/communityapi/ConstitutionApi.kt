package app.communityapi

import http.GetRequest
import http.PathParam
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.constitution.ConstitutionResponse

interface ConstitutionApi {
    /**
     * The {communityId} placeholder is filled from id. It must match the PathParam name.
     */
    @GetRequest("/mtz-bff-communities/v1/community/{communityId}/constitution")
    suspend fun fetchConstitution(
        @PathParam("communityId") id: Int
    ): NetworkResponse<ConstitutionResponse>
}
