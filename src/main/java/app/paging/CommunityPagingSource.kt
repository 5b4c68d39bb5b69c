/*
 * Pages community listings from CommunityApi for the Paging library, filtered by following, tag
 * ids and the lastMonth flag, and logs each non-empty page as a list analytics event. load builds
 * the request from the page key, converts it with toResult, records the communities and wraps them
 * in a LoadResult.Page. getRefreshKey reloads around the scroll anchor.
 */
package app.paging

import analytics.FirebaseEventLogger
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.analytics.events.ShopEvent
import app.analytics2.AnalyticsHolder
import app.communityapi.CommunityApi
import br.com.pelsavio.data.response.communityhome.CommunityResponse
import br.com.pelsavio.data.response.toResult
import com.bumptech.glide.c_2

class CommunityPagingSource(
    private val service: CommunityApi,
    private val followingOnly: Boolean?,
    private val communityIds: List<Int>?,
    private val onlyUnread: Boolean?,
    private val analytics: AnalyticsHolder
) : PagingSource<Int, CommunityResponse>() {

    /**
     * Uses the same neighbour-key rule: prevKey 4 gives 5, otherwise nextKey 6 gives 5.
     */
    override fun getRefreshKey(state: PagingState<Int, CommunityResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityResponse> {
        return try {

            val nextPageNumber = params.key ?: 1

            // communityIds [3, 7] are sent as "3,7". A null list, or an empty list that joins to
            // "", is sent as null. onlyUnread is passed as lastMonth.
            val response = service.fetchAllCommunities(
                page = nextPageNumber,
                offset = 5,
                lastMonth = onlyUnread,
                following = followingOnly,
                tagIds = communityIds?.joinToString(",")?.takeUnless { it.isEmpty() }
            ).toResult()

            when {
                response.isSuccessful() -> {
                    val communities = response.toSuccess().value.data.orEmpty()
                    // Tracking runs inside the try, so an exception thrown while logging turns
                    // this page into LoadResult.Error.
                    trackCommunities(communities)
                    LoadResult.Page(
                        data = communities,
                        prevKey = if (nextPageNumber <= 1) null else nextPageNumber - 1,
                        nextKey = if (response.toSuccess().value.data?.isEmpty() == true
                            || response.toSuccess().value.totalPages == nextPageNumber
                        ) null else nextPageNumber + 1
                    )
                }
                // Each non-success result is reported with toError().failure.
                response.isError() -> {
                    LoadResult.Error(response.toError().failure)
                }

                else -> {
                    LoadResult.Error(response.toError().failure)
                }
            }
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    /**
     * Only non-empty pages are logged. A followingOnly value of null or false counts as
     * all_communities. The ids and names of the mapped items are each joined with ';' into one
     * ShopEvent. The cast requires analytics.analytics to be a FirebaseEventLogger.
     */
    private fun trackCommunities(list: List<CommunityResponse>) {
        if (list.isNotEmpty()) {
            val listName = if (followingOnly == true) "following_communities" else "all_communities"
            val categories = list.map { c_2.m(it) }
            (analytics.analytics as FirebaseEventLogger).logGeneric(
                ShopEvent("", listName, "", 4).also {
                    it.setId(categories.joinToString(";") { it.id })
                    it.setName(categories.joinToString(";") { it.name })
                    it.setDetailing("list_item")
                }
            )
        }
    }
}
