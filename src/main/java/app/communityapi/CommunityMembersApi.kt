package app.communityapi

import http.GetRequest
import http.QueryParam
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.communityhome.CommunityMemberResponse
import br.com.pelsavio.data.response.pagination.PageDataResponse

interface CommunityMembersApi {
    /**
     * Returns one page of members of communityId. The paging values are sent under the query names
     * "page" and "offset".
     */
    @GetRequest("/mtz-bff-communities/v1/community/members")
    suspend fun fetchCommunityMembers(
        @QueryParam("page") page: Int,
        @QueryParam("offset") offset: Int,
        @QueryParam("communityId") communityId: Int
    ): NetworkResponse<PageDataResponse<CommunityMemberResponse>>
}
