/*
 * Success state holding the fetched schedule list, printed as Success(schedules=...).
 */
package app.schedules.callbacks

data class SchedulesSuccessState(
    val schedules: List<ScheduleEntity>,
) : SchedulesState {
    override fun toString() = "Success(schedules=$schedules)"
}
