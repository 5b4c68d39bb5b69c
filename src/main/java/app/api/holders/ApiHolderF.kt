package app.api.holders

/** The schedules' API holder under the name the latest schedules' repository takes it by. */
typealias ApiHolderF = ScheduleApiHolder
