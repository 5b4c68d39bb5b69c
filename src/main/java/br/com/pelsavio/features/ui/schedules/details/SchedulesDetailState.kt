package br.com.pelsavio.features.ui.schedules.details

import app.schedules.items.ScheduleDetailItemModel

/**
 * What a schedules list screen shows: the pages (ui.schedules.details.AttachPaging), a load error
 * (ui.schedules.details.Error), or one of the presentations below.
 */
interface SchedulesDetailState {
    data class SchedulePresentation(val scheduleDetail: ScheduleDetailItemModel) : SchedulesDetailState

    object LoadingPresentation : SchedulesDetailState

    object ErrorPresentation : SchedulesDetailState

    object EndOfListPresentation : SchedulesDetailState

    object EmptyPresentation : SchedulesDetailState
}
