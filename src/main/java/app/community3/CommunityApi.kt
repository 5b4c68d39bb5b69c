/*
 * Turns CommunityRepository calls into app models and screen states. Most suspend methods build a
 * request from a model or their arguments where one is needed, call one repository method, wrap
 * the reply with toResult and map its value through toModel. The methods further down combine
 * these calls. They pick one call by a model flag, or chain calls and fold the ResultWrapper into
 * a HomeCommunityState or CommunityAboutState. Paged lists come back as Flows of PagingData,
 * either from repository page flows or from Pagers built here with five-item pages starting at key
 * 1. Items are cast to their response type wherever the source yields untyped values.
 */
package app.community3

import app.community.CommunityRepository
import app.community2.FavoriteContentModel
import app.community2.NewCommentRequestModel
import app.models.ConfirmPresenceModel
import br.com.pelsavio.data.request.AnswersResponse
import br.com.pelsavio.data.request.ConfirmPresenceRequest
import br.com.pelsavio.data.request.FavoriteContentRequest
import br.com.pelsavio.data.request.NewCommentRequest
import br.com.pelsavio.data.request.NewCommunityIdRequest
import br.com.pelsavio.data.response.toResult
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.camera.core.impl.utils.executor.h_2.k
import androidx.camera.core.impl.utils.executor.h_2.l
import app.community.CommentPagingLambda
import app.community.RepositoryFactoryLambda
import app.community2.CommunityContentCommentModel
import app.community2.CommunityContentModel
import br.com.pelsavio.data.pagination.LoadCommentType
import br.com.pelsavio.data.response.contents.CommunityContentCommentResponse
import br.com.pelsavio.data.response.contents.CommunityContentResponse
import androidx.paging.map
import app.models.CommunityEventModel
import app.navigation.args.FailureState
import app.navigation.args.HomeCommunityState
import app.navigation.args.SuccessState
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.events.CommunityEventResponse
import communities.model.CommunityModel
import community.CommunityAboutState
import community.Failure2
import community.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The repository is the only state held, and every method reaches the server through it.
 */
class CommunityApi(private val communityRepository: CommunityRepository) {

    /**
     * Each answer is copied one for one into an AnswersResponse pair of question id and values,
     * and the publication id says what the presence is confirmed for.
     */
    suspend fun confirmPresence(model: ConfirmPresenceModel) =
        communityRepository.confirmPresence(
            ConfirmPresenceRequest(
                model.publicationId,
                model.answers.map { AnswersResponse(it.questionId, it.values) }
            )
        ).toResult()
            .map { it.toModel() }

    /**
     * updateCommentStatus also calls this, passing a comment's likeId when that comment is already
     * liked.
     */
    suspend fun fetchCommunity(communityId: Int) =
        communityRepository.fetchItemById(communityId).toResult().map { it.toModel() }

    /**
     * The request carries the model's favorite flag and content id, passed by name.
     */
    suspend fun favoriteContent(model: FavoriteContentModel) =
        communityRepository.favoriteContent(
            FavoriteContentRequest(
                isFavorite = model.isFavorite,
                contentId = model.contentId
            )
        ).toResult()
            .map { it.toModel() }

    /**
     * showCommunity calls this before loading the details when joining, and updateCommunity calls
     * it for a community the user is not a member of.
     */
    suspend fun fetchEvent(id: Int) =
        communityRepository.fetchEventFromServer(id).toResult()
            .map { it.toModel() }

    /**
     * The id and name go to fetchContentFromServer unchanged and in that order.
     */
    suspend fun fetchByIdAndName(
        id: Int,
        name: String
    ) = communityRepository.fetchContentFromServer(
        id,
        name
    ).toResult().map { it.toModel() }

    /**
     * showCommunity takes the success value of this call as the community it shows.
     */
    suspend fun fetchCategory(id: Int) =
        communityRepository.fetchContentByIdFromServer(id).toResult().map { it.toModel() }

    /**
     * The query text is passed through as is.
     */
    suspend fun fetchByQuery(query: String) =
        communityRepository.fetchHighlightByNameFromServer(query).toResult().map { it.toModel() }

    suspend fun fetchAllCommunities() =
        communityRepository.fetchAllCommunity().toResult().map { it.toModel() }

    /**
     * getCommunities folds this result into the home screen state.
     */
    suspend fun fetchHighlights() =
        communityRepository.fetchCommunityHighlights().toResult().map { it.toModel() }

    /**
     * The community id is wrapped in its own NewCommunityIdRequest, while the text and publication
     * id go in as they are.
     */
    suspend fun addComment(model: NewCommentRequestModel) =
        communityRepository.newComment(
            NewCommentRequest(
                text = model.text,
                community = NewCommunityIdRequest(model.communityId),
                publicationId = model.publicationId,
            )
        ).toResult()
            .map { it.toModel() }

    /**
     * updateCommentStatus calls this with the comment's id when the comment is not liked.
     */
    suspend fun fetchByCode(text: String) =
        communityRepository.formTerminal(text).toResult().map { it.toModel() }

    /**
     * updateCommunity calls this for a community the user is already a member of.
     */
    suspend fun fetchRelated(id: Int) =
        communityRepository.fetchRelatedFromServer(id).toResult().map { it.toModel() }

    /**
     * The communities home as the home screen's state: its sections, or the failure that stopped
     * the request.
     */
    suspend fun getCommunities(): HomeCommunityState =
        when (val result = fetchHighlights()) {
            is ResultWrapper.Success -> SuccessState(result.value)
            is ResultWrapper.Error -> FailureState(result.failure)
        }

    /**
     * A community's details as its screen shows them: the community, or the failure's message.
     * When the screen was opened to join the community, it is followed first, and a failed follow
     * is the result.
     */
    suspend fun showCommunity(communityId: Int, joinCommunity: Boolean): CommunityAboutState {
        // The join step runs first and only on request. For example, joinCommunity true with id 7
        // calls fetchEvent(7) and then fetchCategory(7).
        if (joinCommunity) {
            val join = fetchEvent(communityId)
            // A failed join returns its message at once and the details are never fetched. A
            // successful join's value is discarded.
            if (join is ResultWrapper.Error) return Failure2(join.failure.errorMessage)
        }
        // Both ResultWrapper cases are covered, so the screen gets either Success with the model
        // or Failure2 carrying only the error message.
        return when (val community = fetchCategory(communityId)) {
            is ResultWrapper.Success -> Success(community.value)
            is ResultWrapper.Error -> Failure2(community.failure.errorMessage)
        }
    }

    /** Leaves a community the user is a member of, and joins one they are not. */
    suspend fun updateCommunity(model: CommunityModel) =
        if (model.isMember) fetchRelated(model.communityId) else fetchEvent(model.communityId)

    /** The community's events, a page at a time. */
    fun getEvents(communityId: Int): Flow<PagingData<CommunityEventModel>> =
        communityRepository.fetchEventPages(communityId).map { page -> page.map { (it as CommunityEventResponse).toModel() } }

    /** All communities, filtered by membership, tags and recency, a page at a time. */
    fun getAllCommunities(following: Boolean?, tagIds: List<Int>?, lastMonth: Boolean?): Flow<PagingData<CommunityModel>> =
        communityRepository.fetchCommunitiesPages(following, tagIds, lastMonth).map { page -> page.map { it.toModel() } }

    /** A community's contents, a page at a time. */
    @Suppress("UNCHECKED_CAST")
    fun getAllContentForCommunity(communityId: Int): Flow<PagingData<CommunityContentModel>> =
        Pager(
            PagingConfig(pageSize = 5, prefetchDistance = 2, enablePlaceholders = false), initialKey = 1,
            pagingSourceFactory = RepositoryFactoryLambda(communityRepository, communityId, 1) as () -> PagingSource<Int, Any>
        ).flow.map { page -> page.map { (it as CommunityContentResponse).l() } }

    /** A content's comments, all of them or the user's own, a page at a time. */
    @Suppress("UNCHECKED_CAST")
    fun getComments(communityId: Int, publicationId: String, loadCommentType: LoadCommentType): Flow<PagingData<CommunityContentCommentModel>> =
        Pager(
            PagingConfig(pageSize = 5, prefetchDistance = 2, enablePlaceholders = false), initialKey = 1,
            pagingSourceFactory = CommentPagingLambda(communityRepository, communityId, publicationId, loadCommentType) as () -> PagingSource<Int, Any>
        ).flow.map { page -> page.map { (it as CommunityContentCommentResponse).k() } }

    /** Likes a comment the user has not liked, and takes back the like of one they have. */
    suspend fun updateCommentStatus(model: CommunityContentCommentModel) =
        if (model.isLiked) fetchCommunity(communityId = model.likeId) else fetchByCode(model.id)
}
