/*
 * Feeds the Paging library with guides and hosts. It requests five items per page from GuidesApi
 * and maps each item with toGuidesAndHostsModel. Paging calls load with the keys returned as
 * prevKey or nextKey, and calls getRefreshKey to choose where to reload.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.communityapi.GuidesApi
import app.community3.toModel as toGuidesAndHostsModel
import br.com.pelsavio.data.response.toResult

class GuidesAndHostsPagingSource(
    private val guidesAndHostsService: GuidesApi
) : PagingSource<Int, Data>() {


    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Reloads the page that holds the anchor: prevKey 2 gives 3, and on the first page, where
        // prevKey is null, nextKey 2 gives 1.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        val page = params.key ?: 1
        return try {
            val result = guidesAndHostsService.fetchGuidesAndHosts(page, 5).toResult()
            when {
                result.isSuccessful() -> {
                    val dto = result.toSuccess().value
                    val guidesAndHosts = dto.data?.map { it.toGuidesAndHostsModel() } ?: emptyList()

                        LoadResult.Page(
                            data = guidesAndHosts,
                            prevKey = if (page == 1) null else page - 1,
                            nextKey = if (result.toSuccess().value.data?.isEmpty() == true || result.toSuccess().value.totalPages==page) null else page + 1
                        )
                    }

                result.isError() -> LoadResult.Error(result.toError().failure)
                else -> LoadResult.Error(result.toError().failure)
            }
        } catch (e: Exception) {
            // Exceptions thrown by the request or the mapping become an error result instead of
            // escaping load.
            LoadResult.Error(e)
        }
    }
}
