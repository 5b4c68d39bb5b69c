/*
 * UI state that carries a new set of schedule paging data for the details screen.
 */
package ui.schedules.details

import androidx.paging.PagingData
import app.schedules.items.ResourceIdProvider

data class AttachPaging(val pagingData: PagingData<ResourceIdProvider>) :
    SchedulesDetailState
