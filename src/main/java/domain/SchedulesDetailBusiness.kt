package domain

import androidx.paging.PagingSource
import app.schedules.items.ResourceIdProvider

/** The rows of a schedules list (upcoming, then history), each pager generation from a new source. */
interface SchedulesDetailBusiness {
    fun generatePagingSource(): PagingSource<Int, ResourceIdProvider>
}
