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

/**
 * Thin layer over CommunityRepository. Each call turns the repository response into a result with
 * toResult and maps its value to a model with toModel.
 */
class CommunityApi(private val communityRepository: CommunityRepository) {

    /**
     * Answers are converted one to one in their original order. An empty answers list is sent as
     * an empty list.
     */
    suspend fun confirmPresence(model: ConfirmPresenceModel) =
        communityRepository.confirmPresence(
            ConfirmPresenceRequest(
                model.publicationId,
                model.answers.map { AnswersResponse(it.questionId, it.values) }
            )
        ).toResult()
            .map { it.toModel() }

    suspend fun fetchCommunity(id: Int) =
        communityRepository.fetchItemById(id).toResult().map { it.toModel() }

    suspend fun favoriteContent(model: FavoriteContentModel) =
        communityRepository.favoriteContent(
            FavoriteContentRequest(
                isFavorite = model.isFavorite,
                contentId = model.contentId
            )
        ).toResult()
            .map { it.toModel() }

    suspend fun fetchEvent(id: Int) =
        communityRepository.fetchEventFromServer(id).toResult()
            .map { it.toModel() }

    /**
     * Both id and name are passed to fetchContentFromServer in that order.
     */
    suspend fun fetchByIdAndName(
        id: Int,
        name: String
    ) = communityRepository.fetchContentFromServer(
        id,
        name
    ).toResult().map { it.toModel() }

    suspend fun fetchCategory(id: Int) =
        communityRepository.fetchContentByIdFromServer(id).toResult().map { it.toModel() }

    suspend fun fetchByQuery(query: String) =
        communityRepository.fetchHighlightByNameFromServer(query).toResult().map { it.toModel() }

    suspend fun fetchAllCommunities() =
        communityRepository.fetchAllCommunity().toResult().map { it.toModel() }

    suspend fun fetchHighlights() =
        communityRepository.fetchCommunityHighlights().toResult().map { it.toModel() }

    /**
     * The community id goes inside NewCommunityIdRequest as externalCommentary, not as a plain
     * field.
     */
    suspend fun addComment(model: NewCommentRequestModel) =
        communityRepository.newComment(
            NewCommentRequest(
                externalText = model.text,
                externalCommentary = NewCommunityIdRequest(model.communityId),
                externalPublicationId = model.publicationId,
            )
        ).toResult()
            .map { it.toModel() }

    /**
     * The code text is sent to formTerminal unchanged.
     */
    suspend fun fetchByCode(text: String) =
        communityRepository.formTerminal(text).toResult().map { it.toModel() }

    suspend fun fetchRelated(id: Int) =
        communityRepository.fetchRelatedFromServer(id).toResult().map { it.toModel() }
}
