/*
 * Pages community members for one filterId. It requests five per page from CommunityMembersApi and
 * returns the response items unmapped, with the same key rules as GuidesAndHostsPagingSource.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.communityapi.CommunityMembersApi
import br.com.pelsavio.data.response.toResult

class PagedResponseSource(
    private val service: CommunityMembersApi,
    private val filterId: Int
) : PagingSource<Int, Data>() {

    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        return try {
            // The first load has no key and starts at page 1.
            val page = params.key ?: 1
            val result = service.fetchCommunityMembers(page, 5, filterId).toResult()
            when {
                result.isSuccessful() -> LoadResult.Page(
                    data = result.toSuccess().value.data ?: emptyList(),
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = when {
                        // An empty page ends paging; a null data list does not, but a last page
                        // matching totalPages does.
                        result.toSuccess().value.data?.isEmpty() == true -> null
                        result.toSuccess().value.totalPages == page -> null
                        else -> page + 1
                    }
                )
                result.isError() -> LoadResult.Error(result.toError().failure)
                else -> LoadResult.Error(result.toError().failure)
            }
        } catch (e: Exception) {
            // Any exception from the request is returned as LoadResult.Error instead of being
            // thrown out of load.
            LoadResult.Error(e)
        }
    }
}
