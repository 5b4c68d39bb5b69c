/*
 * Pages a publication's comments from CommunityApi for the Paging library, using the all-comments
 * or my-comments endpoint according to loadCommentType. load turns a page number into a request
 * and maps the NetworkResponse into a LoadResult page or error. getRefreshKey picks the page to
 * reload around the scroll position.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.pagination.LoadCommentType
import br.com.pelsavio.data.response.NetworkResponse
import app.communityapi.CommunityApi

class CommentPagingSource(
    private val service: CommunityApi,
    private val userId: Int,
    private val publicationId: String,
    private val loadCommentType: LoadCommentType,
) : PagingSource<Int, Any>() {

    /**
     * Rebuilds the anchor page's number from a neighbouring key: prevKey 2 yields 3, or failing
     * that nextKey 4 yields 3. Returns null when there is no anchor or the page has neither key.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {

            val nextPageNumber = params.key ?: 1

            val response = when (loadCommentType) {
                LoadCommentType.ALL_COMMENTS -> service.fetchCommunityContents(
                    page = nextPageNumber,
                    offset = 5,
                    communityId = userId,
                    type = "comment",
                    publicationId = publicationId
                )
                LoadCommentType.MY_COMMENTS -> service.fetchMyComments(
                    page = nextPageNumber,
                    offset = 5,
                    communityId = userId,
                    type = "comment",
                    publicationId = publicationId
                )
            }

            // A Success with null data becomes an empty page. prevKey is null on page 1. nextKey
            // ends paging on an empty page or when the page equals totalPages; with totalPages 3,
            // page 2 gives keys 1 and 3, and page 3 gives 2 and null.
            when (response) {
                is NetworkResponse.Success -> {
                    LoadResult.Page(
                        data = response.value.data.orEmpty(),
                        prevKey = if (nextPageNumber <= 1) null else nextPageNumber - 1,
                        nextKey = if (response.value.data?.isEmpty() == true
                            || response.value.totalPages == nextPageNumber
                        ) null else nextPageNumber + 1
                    )
                }
                is NetworkResponse.Error -> {
                    // An Error without an exception, and any other response kind, falls back to
                    // Failure.UnknownError, so the error result always holds a throwable.
                    LoadResult.Error(response.exception ?: Failure.UnknownError())
                }
                else -> {
                    LoadResult.Error(Failure.UnknownError())
                }
            }
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
