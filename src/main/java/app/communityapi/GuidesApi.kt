package app.communityapi

import http.GetRequest
import http.HttpPost
import http.QueryParam
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.guidesandhosts.GuidesAndHostsResponse
import br.com.pelsavio.data.response.pagination.PageDataResponse

interface GuidesApi {

    /**
     * The Kotlin offSet is sent under the query name "offset".
     */
    @GetRequest("mtz-bff-communities/v1/community/guidesAndHosts")
    suspend fun fetchGuidesAndHosts(
        @QueryParam("page") page: Int,
        @QueryParam("offset") offSet: Int
    ): NetworkResponse<PageDataResponse<GuidesAndHostsResponse>>

    /**
     * Guide ids are strings, unlike community ids. The body is Unit, so only the NetworkResponse
     * outcome carries the result.
     */
    @HttpPost("/mtz-bff-communities/v1/community/followGuide")
    suspend fun followGuide(
        @QueryParam("guideId") guideId: String
    ): NetworkResponse<Unit>

    /**
     * Takes the same guideId string as followGuide and returns no body.
     */
    @HttpPost("/mtz-bff-communities/v1/community/unfollowGuide")
    suspend fun unfollowGuide(
        @QueryParam("guideId") guideId: String
    ): NetworkResponse<Unit>
}
