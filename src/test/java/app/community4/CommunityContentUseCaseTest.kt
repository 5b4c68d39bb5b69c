/*
 * Exercises a community's publications through the community use case and through the publication
 * and comment paging sources, all sharing one service from backend.api. Steps within each method
 * depend on the ones before them: a like is made, read back and then removed by the likeId the
 * detail returned, and a comment is refused until showCommunity joins community 1. Comment lists
 * are read from a CommentPagingSource refresh rather than through the use case.
 */
package app.community4

import stubs.backend.NoAnalytics
import app.analytics2.AnalyticsHolder
import app.community.CommunityRepository
import app.community2.CommunityContentModel
import app.community2.FavoriteContentModel
import app.community2.NewCommentRequestModel
import app.community3.CommunityApi
import app.paging.CommentPagingSource
import app.paging.PublicationPagingSource
import androidx.paging.PagingSource
import br.com.pelsavio.data.pagination.LoadCommentType
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.contents.CommunityContentCommentResponse
import br.com.pelsavio.data.response.contents.CommunityContentResponse
import br.com.pelsavio.domain.model.contents.CommunityContentResourceType
import br.com.pelsavio.domain.model.contents.CommunityContentVideoResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import stubs.backend.BackendRule
import app.communityapi.CommunityApi as CommunityService

/** A community's contents, comments, likes and favourites through the use case, against the backend stand-in. */
class CommunityContentUseCaseTest {
    @get:Rule
    val backend = BackendRule()

    private val analytics = NoAnalytics
    /**
     * One lazily made service is shared by the use case and the paging sources, so both read and
     * write the same server data.
     */
    private val service by lazy { backend.api(CommunityService::class.java) }
    private val useCase by lazy { CommunityApi(CommunityRepository(Dispatchers.IO, service, AnalyticsHolder(analytics))) }

    /**
     * Success gives its value; Error fails the test with an AssertionError carrying the failure's
     * errorMessage.
     */
    private fun <T> ResultWrapper<T>.value(): T = when (this) {
        is ResultWrapper.Success -> value
        is ResultWrapper.Error -> throw AssertionError(failure.errorMessage)
    }

    /**
     * Loads the first page, up to 5 items, of comments on publication p-11 in community 1 for the
     * given type and keeps only their texts.
     */
    private suspend fun comments(type: LoadCommentType) =
        (CommentPagingSource(service, 1, "p-11", type).load(PagingSource.LoadParams.Refresh(null, 5, false)) as PagingSource.LoadResult.Page)
            .data.map { (it as CommunityContentCommentResponse).text }

    @Test
    fun contentsAndTheirDetail() = runBlocking {
        // Both publications fit in a page of 5, so nextKey is null.
        val page = PublicationPagingSource(service, 1).load(PagingSource.LoadParams.Refresh(null, 5, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("p-11", "p-12"), page.data.map { (it as CommunityContentResponse).id })
        assertEquals(null, page.nextKey)

        // fetchByIdAndName takes the community id and the publication id; p-12 is a YouTube video
        // tied to an event.
        val video = useCase.fetchByIdAndName(1, "p-12").value()
        assertEquals(CommunityContentResourceType.VIDEO, video.resourceType)
        assertEquals(CommunityContentVideoResource.YOUTUBE, video.videoResource)
        assertEquals("Seed swap", video.event!!.name)
        assertFalse(video.community.isMember)
        // Others' comments show once approved: the rejected one is left out.
        val detail = useCase.fetchByIdAndName(1, "p-11").value()
        // numberOfComments counts all four comments while the comments list holds only the three
        // shown.
        assertEquals(4, detail.numberOfComments)
        assertEquals(3, detail.comments.size)
        // An unknown publication id is an Error rather than an exception.
        assertTrue(useCase.fetchByIdAndName(1, "p-404") is ResultWrapper.Error)
    }

    @Test
    fun likesFavouritesAndComments() = runBlocking {
        // fetchByCode likes publication p-11, raising numberOfLikes from 4 to 5.
        assertTrue(useCase.fetchByCode("p-11").value().success)
        val liked = useCase.fetchByIdAndName(1, "p-11").value()
        assertTrue(liked.isLiked)
        assertEquals(5, liked.numberOfLikes)
        // A like is taken back by its own id; the same one again is not found.
        assertTrue(useCase.fetchCommunity(liked.likeId).value().success)
        assertEquals(4, useCase.fetchByIdAndName(1, "p-11").value().numberOfLikes)
        assertTrue(useCase.fetchCommunity(liked.likeId) is ResultWrapper.Error)

        // Marking p-12 as a favourite shows on its detail as isFavorite.
        assertTrue(useCase.favoriteContent(FavoriteContentModel(isFavorite = true, contentId = "p-12")).value().success)
        assertTrue(useCase.fetchByIdAndName(1, "p-12").value().isFavorite)

        // Only members comment; a new comment waits for approval but its author sees it.
        val comment = NewCommentRequestModel(text = "See you there", communityId = 1, publicationId = "p-11")
        // Before joining, addComment is an Error; showCommunity with joinCommunity = true joins
        // community 1, so the same request then succeeds.
        assertTrue(useCase.addComment(comment) is ResultWrapper.Error)
        useCase.showCommunity(1, joinCommunity = true)
        assertTrue(useCase.addComment(comment).value().success)
        // MY_COMMENTS lists the pending comment alone, and ALL_COMMENTS puts it first.
        assertEquals(listOf("See you there"), comments(LoadCommentType.MY_COMMENTS))
        assertEquals("See you there", comments(LoadCommentType.ALL_COMMENTS).first())
    }
}
