package domain

import androidx.paging.PagingSource
import app.schedules.items.ResourceIdProvider
import app.schedules.mapper.PagingMapper
import app.schedules.repository.ScheduleRepository
import app.ui.orders.OrdersPagingSource

/** The schedules list of one kind ([repository]: events or bookings), paged by OrdersPagingSource. */
class SchedulesDetailPaging(
    private val repository: ScheduleRepository,
    private val pagingMapper: PagingMapper
) : SchedulesDetailBusiness {
    @Suppress("UNCHECKED_CAST")
    override fun generatePagingSource() =
        OrdersPagingSource(repository, pagingMapper) as PagingSource<Int, ResourceIdProvider>
}
