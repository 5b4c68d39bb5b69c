package app.communityapi

import http.GetRequest
import http.HttpBody
import http.HttpDelete
import http.HttpPost
import http.PathParam
import http.QueryParam
import br.com.pelsavio.data.request.ConfirmPresenceRequest
import br.com.pelsavio.data.request.FavoriteContentRequest
import br.com.pelsavio.data.request.NewCommentRequest
import br.com.pelsavio.data.request.NewLikeRequest
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.communityhome.CommunityHomeResponse
import br.com.pelsavio.data.response.communityhome.CommunityResponse
import br.com.pelsavio.data.response.contents.CommunityContentCommentResponse
import br.com.pelsavio.data.response.contents.CommunityContentDetailResponse
import br.com.pelsavio.data.response.contents.CommunityContentResponse
import br.com.pelsavio.data.response.events.CommunityEventResponse
import br.com.pelsavio.data.response.pagination.PageDataResponse
import br.com.pelsavio.data.response.result.ResponseData
import br.com.pelsavio.data.response.result.ResponseListData
import br.com.pelsavio.data.response.result.ResultResponse
import br.com.pelsavio.data.response.tags.TagResponse

interface CommunityApi {

    @GetRequest("mtz-bff-communities/v1/community/{community_id}")
    suspend fun fetchCommunity(
        @PathParam("community_id") id: Int
    ): NetworkResponse<CommunityResponse>

    @GetRequest("mtz-bff-communities/v1/community/homeCommunity")
    suspend fun fetchHomeCommunity(): NetworkResponse<CommunityHomeResponse>

    /**
     * Uses the same path as fetchContentsByType but parses the page as comments. The query names
     * decide what the server returns.
     */
    @GetRequest("mtz-bff-communities/v1/community/communityContents")
    suspend fun fetchCommunityContents(
        @QueryParam("page") page: Int,
        @QueryParam("offset") offset: Int,
        @QueryParam("communityId") communityId: Int,
        @QueryParam("type") type: String,
        @QueryParam("publicationId") publicationId: String
    ): NetworkResponse<PageDataResponse<CommunityContentCommentResponse>>

    @GetRequest("mtz-bff-communities/v1/community/tags")
    suspend fun fetchTags(): NetworkResponse<ResponseListData<TagResponse>>

    /**
     * Uses the same path as fetchCommunityContents but parses the page as contents, with the same
     * query names in a different order.
     */
    @GetRequest("mtz-bff-communities/v1/community/communityContents")
    suspend fun fetchContentsByType(
        @QueryParam("page") page: Int,
        @QueryParam("offset") offset: Int,
        @QueryParam("type") type: String,
        @QueryParam("communityId") communityId: Int
    ): NetworkResponse<PageDataResponse<CommunityContentResponse>>

    /**
     * Paging here uses "limit" instead of "offset", unlike the content lists.
     */
    @GetRequest("/mtz-bff-communities/v1/community/communityEventList")
    suspend fun fetchCommunityEvents(
        @QueryParam("page") page: Int,
        @QueryParam("communityId") communityId: Int,
        @QueryParam("limit") limit: Int
    ): NetworkResponse<PageDataResponse<CommunityEventResponse>>

    @GetRequest("/mtz-bff-communities/v1/community/communityEvent")
    suspend fun fetchEventDetail(
        @QueryParam("publicationId") publicationId: String
    ): NetworkResponse<CommunityEventResponse>

    /**
     * The Kotlin contentId is sent as the "publicationId" query value.
     */
    @GetRequest("mtz-bff-communities/v1/community/communityContents/detail")
    suspend fun fetchContentDetail(
        @QueryParam("communityId") communityId: Int,
        @QueryParam("publicationId") contentId: String
    ): NetworkResponse<ResponseData<CommunityContentDetailResponse>>

    /**
     * The Kotlin offset is sent as the "limit" query value. lastMonth, following and tagIds are
     * nullable filters, and tagIds is a single string.
     */
    @GetRequest("mtz-bff-communities/v1/community/allCommunities")
    suspend fun fetchAllCommunities(
        @QueryParam("page") page: Int,
        @QueryParam("limit") offset: Int,
        @QueryParam("lastMonth") lastMonth: Boolean?,
        @QueryParam("following") following: Boolean?,
        @QueryParam("tagIds") tagIds: String?
    ): NetworkResponse<PageDataResponse<CommunityResponse>>

    @HttpPost("/mtz-bff-communities/v1/community/favoriteContent")
    suspend fun favoriteContent(
        @HttpBody request: FavoriteContentRequest
    ): NetworkResponse<ResponseData<ResultResponse>>

    @HttpPost("/mtz-bff-communities/v1/community/follow")
    suspend fun followCommunity(
        @QueryParam("communityId") communityId: Int
    ): NetworkResponse<ResponseData<ResultResponse>>

    @HttpPost("/mtz-bff-communities/v1/community/unfollow")
    suspend fun unfollowCommunity(
        @QueryParam("communityId") communityId: Int
    ): NetworkResponse<ResponseData<ResultResponse>>

    /**
     * Unlike the other posts, the result comes back unwrapped, without ResponseData.
     */
    @HttpPost("/mtz-bff-communities/v1/community/comment")
    suspend fun postComment(
        @HttpBody request: NewCommentRequest
    ): NetworkResponse<ResultResponse>

    /**
     * The content id goes in the query, while the reaction itself goes in the body.
     */
    @HttpPost("/mtz-bff-communities/v1/community/content/react")
    suspend fun reactToContent(
        @QueryParam("contentId") contentId: String,
        @HttpBody request: NewLikeRequest
    ): NetworkResponse<ResponseData<ResultResponse>>

    /**
     * The reaction is removed by its own likeId, not by the content id.
     */
    @HttpDelete("/mtz-bff-communities/v1/community/content/react/{likeId}")
    suspend fun removeContentReaction(
        @PathParam("likeId") likeId: Int
    ): NetworkResponse<ResponseData<ResultResponse>>

    /**
     * Takes the same query names as fetchCommunityContents but calls the myComments path.
     */
    @GetRequest("mtz-bff-communities/v1/community/communityContents/myComments")
    suspend fun fetchMyComments(
        @QueryParam("page") page: Int,
        @QueryParam("offset") offset: Int,
        @QueryParam("communityId") communityId: Int,
        @QueryParam("type") type: String,
        @QueryParam("publicationId") publicationId: String
    ): NetworkResponse<PageDataResponse<CommunityContentCommentResponse>>

    @HttpPost("/mtz-bff-communities/v1/community/communityEvent/presence")
    suspend fun confirmEventPresence(
        @HttpBody request: ConfirmPresenceRequest
    ): NetworkResponse<ResponseData<ResultResponse>>

}
