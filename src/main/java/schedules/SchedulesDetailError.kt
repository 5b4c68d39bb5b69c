package schedules

/** A schedules list's load error (the state the paging error handler sets). */
typealias SchedulesDetailError = ui.schedules.details.Error
