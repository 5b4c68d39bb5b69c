/*
 * Declares Retrofit suspend calls that page through guides and hosts and that follow or unfollow a
 * guide.
 */
package app.communityapi

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.guidesandhosts.GuidesAndHostsResponse
import br.com.pelsavio.data.response.pagination.PageDataResponse

interface GuidesApi {

    @GET("mtz-bff-communities/v1/community/guidesAndHosts")
    suspend fun fetchGuidesAndHosts(
        @Query("page") page: Int,
        @Query("offset") offSet: Int
    ): NetworkResponse<PageDataResponse<GuidesAndHostsResponse>>

    /**
     * Follow and unfollow send the guide id as a string query parameter and decode the result as
     * Unit, so only the call's outcome matters.
     */
    @POST("/mtz-bff-communities/v1/community/followGuide")
    suspend fun followGuide(
        @Query("guideId") guideId: String
    ): NetworkResponse<Unit>

    @POST("/mtz-bff-communities/v1/community/unfollowGuide")
    suspend fun unfollowGuide(
        @Query("guideId") guideId: String
    ): NetworkResponse<Unit>
}
