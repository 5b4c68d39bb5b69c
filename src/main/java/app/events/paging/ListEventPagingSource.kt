/*
 * Pages the home event lists with no filter. Each load fetches one page from the repository and
 * reports every list on it to the tracker before returning the page. Empty pages and repository
 * errors become load errors, and other results invalidate the source.
 */
package app.events.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.culture.EventRepositoryImpl
import br.com.pelsavio.culture.entity.ListEvent
import br.com.pelsavio.data.response.ResultWrapper
import culture.CultureEventsRepository as EventMapper
import analytics5.AnalyticsTracker

class ListEventPagingSource(
    val business: EventMapper,
    val analytics: AnalyticsTracker
) : PagingSource<Int, ListEvent>() {

    /**
     * A null refresh key restarts from page 1, the default key in load.
     */
    override fun getRefreshKey(state: PagingState<Int, ListEvent>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListEvent> {
        val currentPage = params.key ?: 1
        return when (val result =
            (business as EventRepositoryImpl).getHomeEvents(currentPage.toString())) {
            is ResultWrapper.Success -> {
                val data = result.value as List<ListEvent>

                if (data.isEmpty()) {
                    LoadResult.Error(Exception())
                } else {
                    // There is one tracking call per list, named by the list's type and carrying
                    // that list's events.
                    data.forEach {
                        analytics.trackEventsSchedule(
                            listName = it.type,
                            listEvent = it.events
                        )
                    }

                    // Keys follow the totalPage of the last list: page 1 of 2 gives nextKey 2, and
                    // page 2 of 2 gives null.
                    LoadResult.Page(
                        data = data,
                        prevKey = if (currentPage == 1) null else -1,
                        nextKey = if (currentPage == data.last().totalPage) null else currentPage + 1
                    )
                }

            }
            is ResultWrapper.Error -> LoadResult.Error(result.failure)
            else -> LoadResult.Invalid()
        }
    }
}
