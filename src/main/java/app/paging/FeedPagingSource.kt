/*
 * Pages the events of one community from CommunityApi for the Paging library, requesting page
 * numbers from 1 with limit 5. load converts the response with toResult, then maps a success to a
 * LoadResult.Page and anything else to LoadResult.Error. getRefreshKey reloads around the scroll
 * anchor.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.pelsavio.data.response.toResult
import app.communityapi.CommunityApi

class FeedPagingSource(
    private val service: CommunityApi,
    private val communityId: Int,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {

            val nextPageNumber = params.key ?: 1

            val response = service.fetchCommunityEvents(
                page = nextPageNumber,
                communityId = communityId,
                limit = 5
            ).toResult()

            when {
                // nextKey stops at an empty page or when the page equals totalPages. With
                // totalPages 1, the first load has both keys null.
                response.isSuccessful() -> {
                    LoadResult.Page(
                        data = response.toSuccess().value.data.orEmpty(),
                        prevKey = if (nextPageNumber <= 1) null else nextPageNumber - 1,
                        nextKey = if (response.toSuccess().value.data?.isEmpty() == true
                            || response.toSuccess().value.totalPages == nextPageNumber
                        ) null else nextPageNumber + 1
                    )
                }
                response.isError() -> {
                    LoadResult.Error(response.toError().failure)
                }

                else -> {
                    LoadResult.Error(response.toError().failure)
                }
            }
        } catch (exception: Exception) {
            // Exceptions from the call or from the conversion become a load error instead of
            // escaping to the pager.
            return LoadResult.Error(exception)
        }
    }
}
