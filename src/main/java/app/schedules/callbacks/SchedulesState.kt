package app.schedules.callbacks

import app.schedules.items.LatestScheduleItemView

/** What one of the agenda's carousels (bookings, events) shows: loading, its cards, none, or an error. */
interface SchedulesState

object LoadingState : SchedulesState

object EmptyState : SchedulesState

/** The empty state under the name the carousels' binder checks it by. */
typealias EmptyState2 = EmptyState

/** An agenda card's schedule. */
typealias ScheduleEntity = LatestScheduleItemView
