package ui.schedules.details

import androidx.paging.PagingData
import app.schedules.items.ScheduleDetailItemModel

/**
 * State holding the latest page set emitted by the pager.
 */
data class AttachPaging(val pagingData: PagingData<ScheduleDetailItemModel>) :
    SchedulesDetailState
