/*
 * Loads the orders list one page at a time. Page 1 holds the ongoing schedules first, then the
 * first page of history, and each later page holds history only. Pages are numbered from 1, and a
 * refresh always restarts at page 1 because getRefreshKey returns null.
 */
package app.ui.orders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.schedules.mapper.PagingMapper
import app.schedules.repository.ScheduleRepository
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult

class OrdersPagingSource(
    private val repository: ScheduleRepository,
    private val pagingMapper: PagingMapper
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val items = mutableListOf<Any>()

        // The first page starts with the ongoing schedules, followed by the history header.
        if (page == 1) {
            val ongoingResult = toResult(
                repository.fetchUserActiveOrders()
            )

            if (ongoingResult is ResultWrapper.Success) {
                val schedule = ongoingResult.value
                items.addAll(
                    pagingMapper.mapOngoingSchedules(schedule.items, schedule.type)
                )
            }

            // If the ongoing fetch fails, the whole first page fails and history is never
            // requested.
            if (ongoingResult is ResultWrapper.Error) {
                return LoadResult.Error(ongoingResult.failure)
            }
        }

        val historyResult = toResult(
            repository.fetchUserSchedules(page)
        )

        if (historyResult is ResultWrapper.Success) {
            val schedule = historyResult.value
            val historyList = pagingMapper.mapHistorySchedules(schedule.items, schedule.type)
            items.addAll(historyList)

            // Paging stops only when hasNextPage is false. A true or null value continues, so page
            // 2 gives a nextKey of 3.
            return LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else -1,
                nextKey = if (schedule.hasNextPage == false) null else page + 1
            )
        } else if (historyResult is ResultWrapper.Error) {
            return LoadResult.Error(historyResult.failure)
        }

        // This line is reached only when the history result is neither Success nor Error.
        return LoadResult.Error(Exception("Error fetching orders"))
    }
}
