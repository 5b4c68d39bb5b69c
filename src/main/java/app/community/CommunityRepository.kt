/*
 * Gives the community screens one way to reach CommunityApi. Each suspend method runs its request
 * on the injected ioDispatcher and returns a NetworkResponse. The two paging methods instead
 * return Flows of PagingData built by Pager. The single-request methods all produce
 * NetworkResponse<Any>, and the private typed cast narrows it to the body type each caller
 * expects. fetchPage holds the full request-to-response mapping shown here and is reused by
 * fetchRelatedFromServer; the other methods hand this repository to call objects and functions.
 */
package app.community

import app.analytics2.AnalyticsHolder
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.NetworkResponse.Error
import br.com.pelsavio.data.response.NetworkResponse.Success
import br.com.pelsavio.data.response.toResult
import app.communityapi.CommunityApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.paging.CommunityPagingSource
import br.com.pelsavio.data.request.ConfirmPresenceRequest
import br.com.pelsavio.data.request.FavoriteContentRequest
import br.com.pelsavio.data.request.NewCommentRequest
import br.com.pelsavio.data.response.communityhome.CommunityHomeResponse
import br.com.pelsavio.data.response.communityhome.CommunityResponse
import br.com.pelsavio.data.response.contents.CommunityContentDetailResponse
import br.com.pelsavio.data.response.events.CommunityEventResponse
import br.com.pelsavio.data.response.result.ResultResponse
import br.com.pelsavio.data.response.tags.TagResponse

/**
 * communityService and analytics are internal rather than private, so code in the same module that
 * is given this repository, such as the call objects below, can use them; analytics is also passed
 * to every CommunityPagingSource.
 */
class CommunityRepository(
    private val ioDispatcher: CoroutineDispatcher,
    internal val communityService: CommunityApi,
    internal val analytics: AnalyticsHolder
) {
    /**
     * Passes pageIndex to communityService.unfollowCommunity and maps the outcome. A success
     * yields the response's data field, not the whole body. fetchRelatedFromServer calls this with
     * a community id and needs no extra withContext, because this method already switches
     * dispatcher.
     */
    suspend fun fetchPage(pageIndex: Int): NetworkResponse<Any> = withContext(ioDispatcher) {
        try {
            val request = communityService.unfollowCommunity(pageIndex)

            // toResult turns the raw API result into a response that can be asked isSuccessful and
            // isError and unwrapped with toSuccess or toError.
            val response = request.toResult()

            when {
                response.isSuccessful() -> Success(
                    value = response.toSuccess().value.data
                )
                // A response that is neither successful nor an error also goes through toError, so
                // every non-success ends as Error carrying that failure.
                response.isError() -> Error(
                    failure = response.toError().failure
                )
                else -> Error(
                    failure = response.toError().failure
                )
            }

        } catch (exception: Exception) {
            // Any Exception thrown inside the try becomes a GenericError. Only the exception's
            // message and its cause's message are kept, and either may be null.
            Error(
                failure = Failure.GenericError(
                    message = exception.message,
                    cause = exception.cause?.message
                )
            )
        }
    }

    /*
     * The calls the use case (app.community3.CommunityApi) makes. Each runs its request on the
     * injected dispatcher; a success carries the body the call keeps (the whole body or its data).
     */

    suspend fun confirmPresence(request: ConfirmPresenceRequest) =
        withContext(ioDispatcher) { confirmEventCheckIn(request) }.typed<ResultResponse>()

    /** Removes a reaction by its like id. */
    suspend fun fetchItemById(likeId: Int) =
        withContext(ioDispatcher) { fetchItem(likeId) }.typed<ResultResponse>()

    /**
     * The call object is built from this repository and the request, then run through its invoke
     * operator inside the dispatcher switch; the cast to ResultResponse happens after withContext
     * returns.
     */
    suspend fun favoriteContent(request: FavoriteContentRequest) =
        withContext(ioDispatcher) { FavoriteContentCall(this@CommunityRepository, request)() }.typed<ResultResponse>()

    /** Follows (joins) a community. */
    suspend fun fetchEventFromServer(communityId: Int) =
        withContext(ioDispatcher) { ContentIdCall(this@CommunityRepository, communityId)() }.typed<ResultResponse>()

    /**
     * communityId (an Int) and contentId (a String) both go to ContentIdAndKeyCall, and a success
     * is read as the content detail body.
     */
    suspend fun fetchContentFromServer(communityId: Int, contentId: String) =
        withContext(ioDispatcher) { ContentIdAndKeyCall(this@CommunityRepository, communityId, contentId)() }
            .typed<CommunityContentDetailResponse>()

    /** A community with its about sections. */
    suspend fun fetchContentByIdFromServer(communityId: Int) =
        withContext(ioDispatcher) { ItemByIdCall(this@CommunityRepository, communityId)() }.typed<CommunityResponse>()

    /** A community event by its publication id. */
    suspend fun fetchHighlightByNameFromServer(publicationId: String) =
        withContext(ioDispatcher) { NamedCall(this@CommunityRepository, publicationId)() }.typed<CommunityEventResponse>()

    /** The community tags the lists filter by. */
    suspend fun fetchAllCommunity() =
        withContext(ioDispatcher) { ListCall(this@CommunityRepository)() }.typed<List<TagResponse>>()

    /** The communities home: highlighted community, carousels and guides. */
    suspend fun fetchCommunityHighlights() =
        withContext(ioDispatcher) { LoadAllCall(this@CommunityRepository)() }.typed<CommunityHomeResponse>()

    /**
     * Same pattern as favoriteContent, with the comment request passed to NewCommentCall.
     */
    suspend fun newComment(request: NewCommentRequest) =
        withContext(ioDispatcher) { NewCommentCall(this@CommunityRepository, request)() }.typed<ResultResponse>()

    /** Likes a content or comment by its id. */
    suspend fun formTerminal(contentId: String) =
        withContext(ioDispatcher) { NewLikeCall(this@CommunityRepository, contentId)() }.typed<ResultResponse>()

    /** Unfollows (leaves) a community. */
    suspend fun fetchRelatedFromServer(communityId: Int) = fetchPage(communityId).typed<ResultResponse>()

    /** All communities, a page at a time, filtered as the communities list asks. */
    fun fetchCommunitiesPages(following: Boolean?, tagIds: List<Int>?, lastMonth: Boolean?) =
        Pager(PagingConfig(pageSize = 5, prefetchDistance = 2, enablePlaceholders = false), initialKey = 1) {
            // Pager calls this factory for each new generation of data, so every refresh gets a
            // fresh CommunityPagingSource. The three filters are passed unchanged, nulls included.
            // Paging starts at key 1, with pages of 5, and prefetches when 2 items remain before
            // an edge.
            CommunityPagingSource(communityService, following, tagIds, lastMonth, analytics)
        }.flow

    /** A community's events, a page at a time. */
    @Suppress("UNCHECKED_CAST")
    fun fetchEventPages(communityId: Int) =
        Pager(
            PagingConfig(pageSize = 5, prefetchDistance = 2, enablePlaceholders = false), initialKey = 1,
            pagingSourceFactory = RepositoryFactoryLambda(this, communityId, 0) as () -> PagingSource<Int, Any>
        ).flow

    /**
     * Generics are erased, so this cast checks nothing at runtime. If a body's real type differs
     * from T, the failure surfaces only where the value is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> NetworkResponse<Any>.typed() = this as NetworkResponse<T>
}
