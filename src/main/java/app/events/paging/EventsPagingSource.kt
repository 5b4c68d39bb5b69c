/*
 * Pages filtered culture events for the Paging library. Each load asks the repository for one page
 * under the filter, logs that page as a viewed item list, and returns it with the key of the next
 * page. Empty pages and repository errors become load errors, and any other result invalidates the
 * source.
 */
package app.events.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.analytics.events.ItemParams
import app.analytics.events.ShopEvent
import app.culture.EventRepositoryImpl
import br.com.pelsavio.culture.entity.PaginatedEvent
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.entity.Filter
import culture.CultureEventsRepository as EventMapper
import analytics5.AnalyticsTracker

class EventsPagingSource(
    val business: EventMapper,
    val filter: Filter,
    val analytics: AnalyticsTracker
) : PagingSource<Int, PaginatedEvent>() {

    /**
     * A null refresh key makes a refresh start again from page 1, because load treats a missing
     * key as the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, PaginatedEvent>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaginatedEvent> {
        val currentPage = params.key ?: 1
        return when (val result =
            (business as EventRepositoryImpl).getPaginatedEvents(currentPage.toString(), filter)) {
            is ResultWrapper.Success -> {
                val data = result.value as List<PaginatedEvent>
                if (data.isNotEmpty()) {
                    // The name comes from the page size: a page of 10 events gives
                    // "10_events_found", used for every item and for the logged event.
                    val listName = "${data.size}_events_found"

                    val items = data.mapIndexed { index, item ->
                        ItemParams(item.event.eventId, item.event.title).apply {
                            // Each item pairs the page size with its 1-based position, so the
                            // third of 10 items gets formatPair(10, 3).
                            setLocationId(AnalyticsTracker.formatPair(data.size, index + 1))
                            setItemListName(listName)
                        }.bundle
                    }.toTypedArray()

                    analytics.analytics.logViewItemList(
                        ShopEvent(
                            "sa-ct-events_schedule-4.3",
                            "culture",
                            "events_filtered",
                            listName,
                            items,
                            12
                        )
                    )

                    // Paging stops when the current page equals the totalPage of the last item:
                    // page 2 of 3 gives nextKey 3, and page 3 of 3 gives null.
                    LoadResult.Page(
                        data = data,
                        prevKey = if (currentPage == 1) null else -1,
                        nextKey = if (currentPage == data.last().totalPage) null else currentPage + 1
                    )
                } else {
                    // An empty page ends loading with an error state rather than an empty Page.
                    LoadResult.Error(Exception())
                }
            }
            is ResultWrapper.Error -> LoadResult.Error(result.failure)
            else -> LoadResult.Invalid()
        }
    }
}
