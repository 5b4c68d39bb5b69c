/*
 * Declares the Retrofit endpoint that pages through a community's members. It is a suspend call,
 * so it runs from a coroutine, and each page arrives wrapped in NetworkResponse.
 */
package app.communityapi

import retrofit2.http.GET
import retrofit2.http.Query
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.communityhome.CommunityMemberResponse
import br.com.pelsavio.data.response.pagination.PageDataResponse

interface CommunityMembersApi {
    @GET("/mtz-bff-communities/v1/community/members")
    suspend fun fetchCommunityMembers(
        @Query("page") page: Int,
        @Query("offset") offset: Int,
        @Query("communityId") communityId: Int
    ): NetworkResponse<PageDataResponse<CommunityMemberResponse>>
}
