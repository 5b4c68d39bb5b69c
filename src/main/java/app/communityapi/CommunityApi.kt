/*
 * Declares the Retrofit endpoints for communities: reading a community, the home feed, paged
 * contents, events, tags and details, and posting follows, favorites, comments, reactions and
 * event presence. Retrofit generates the implementation from the annotations. Every method is
 * suspend, so callers invoke it from a coroutine and get the result wrapped in NetworkResponse.
 * Paths that begin with a slash resolve against the host root, and the others resolve relative to
 * the base URL's path. Both forms reach the same place only when the base URL has no path of its
 * own.
 */
package app.communityapi

import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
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

    /**
     * The id is substituted into the path segment, not sent as a query parameter.
     */
    @GET("mtz-bff-communities/v1/community/{community_id}")
    suspend fun fetchCommunity(
        @Path("community_id") id: Int
    ): NetworkResponse<CommunityResponse>

    @GET("mtz-bff-communities/v1/community/homeCommunity")
    suspend fun fetchHomeCommunity(): NetworkResponse<CommunityHomeResponse>

    /**
     * Shares its path with fetchContentsByType but also sends publicationId and decodes the pages
     * as CommunityContentCommentResponse. The two methods differ only in the parameters they send
     * and the type they parse.
     */
    @GET("mtz-bff-communities/v1/community/communityContents")
    suspend fun fetchCommunityContents(
        @Query("page") page: Int,
        @Query("offset") offset: Int,
        @Query("communityId") communityId: Int,
        @Query("type") type: String,
        @Query("publicationId") publicationId: String
    ): NetworkResponse<PageDataResponse<CommunityContentCommentResponse>>

    @GET("mtz-bff-communities/v1/community/tags")
    suspend fun fetchTags(): NetworkResponse<ResponseListData<TagResponse>>

    @GET("mtz-bff-communities/v1/community/communityContents")
    suspend fun fetchContentsByType(
        @Query("page") page: Int,
        @Query("offset") offset: Int,
        @Query("type") type: String,
        @Query("communityId") communityId: Int
    ): NetworkResponse<PageDataResponse<CommunityContentResponse>>

    /**
     * Events are paged by page and limit, not by the page and offset pair that the content
     * listings use.
     */
    @GET("/mtz-bff-communities/v1/community/communityEventList")
    suspend fun fetchCommunityEvents(
        @Query("page") page: Int,
        @Query("communityId") communityId: Int,
        @Query("limit") limit: Int
    ): NetworkResponse<PageDataResponse<CommunityEventResponse>>

    @GET("/mtz-bff-communities/v1/community/communityEvent")
    suspend fun fetchEventDetail(
        @Query("publicationId") publicationId: String
    ): NetworkResponse<CommunityEventResponse>

    /**
     * The contentId argument travels as the publicationId query parameter.
     */
    @GET("mtz-bff-communities/v1/community/communityContents/detail")
    suspend fun fetchContentDetail(
        @Query("communityId") communityId: Int,
        @Query("publicationId") contentId: String
    ): NetworkResponse<ResponseData<CommunityContentDetailResponse>>

    /**
     * The offset argument is sent as the limit query parameter. Retrofit skips null query values,
     * so a null filter is left out of the URL and means no filter. tagIds goes as one string.
     */
    @GET("mtz-bff-communities/v1/community/allCommunities")
    suspend fun fetchAllCommunities(
        @Query("page") page: Int,
        @Query("limit") offset: Int,
        @Query("lastMonth") lastMonth: Boolean?,
        @Query("following") following: Boolean?,
        @Query("tagIds") tagIds: String?
    ): NetworkResponse<PageDataResponse<CommunityResponse>>

    @POST("/mtz-bff-communities/v1/community/favoriteContent")
    suspend fun favoriteContent(
        @Body request: FavoriteContentRequest
    ): NetworkResponse<ResponseData<ResultResponse>>

    @POST("/mtz-bff-communities/v1/community/follow")
    suspend fun followCommunity(
        @Query("communityId") communityId: Int
    ): NetworkResponse<ResponseData<ResultResponse>>

    @POST("/mtz-bff-communities/v1/community/unfollow")
    suspend fun unfollowCommunity(
        @Query("communityId") communityId: Int
    ): NetworkResponse<ResponseData<ResultResponse>>

    /**
     * Unlike the other writes, this result is not wrapped in ResponseData.
     */
    @POST("/mtz-bff-communities/v1/community/comment")
    suspend fun postComment(
        @Body request: NewCommentRequest
    ): NetworkResponse<ResultResponse>

    /**
     * The content id goes in the query, and the reaction details travel in the request body.
     */
    @POST("/mtz-bff-communities/v1/community/content/react")
    suspend fun reactToContent(
        @Query("contentId") contentId: String,
        @Body request: NewLikeRequest
    ): NetworkResponse<ResponseData<ResultResponse>>

    /**
     * Takes the numeric like id in the path, not the content id that reactToContent uses.
     */
    @DELETE("/mtz-bff-communities/v1/community/content/react/{likeId}")
    suspend fun removeContentReaction(
        @Path("likeId") likeId: Int
    ): NetworkResponse<ResponseData<ResultResponse>>

    /**
     * Takes the same parameters as fetchCommunityContents but calls the myComments path.
     */
    @GET("mtz-bff-communities/v1/community/communityContents/myComments")
    suspend fun fetchMyComments(
        @Query("page") page: Int,
        @Query("offset") offset: Int,
        @Query("communityId") communityId: Int,
        @Query("type") type: String,
        @Query("publicationId") publicationId: String
    ): NetworkResponse<PageDataResponse<CommunityContentCommentResponse>>

    @POST("/mtz-bff-communities/v1/community/communityEvent/presence")
    suspend fun confirmEventPresence(
        @Body request: ConfirmPresenceRequest
    ): NetworkResponse<ResponseData<ResultResponse>>

}
