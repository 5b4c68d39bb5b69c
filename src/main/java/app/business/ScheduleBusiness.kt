package app.business

import app.schedules.items.LatestScheduleItemView
import br.com.pelsavio.data.response.ResultWrapper

/** The user's latest schedules for the profile's agenda: the next table bookings and the next event tickets. */
interface ScheduleBusiness {
    suspend fun fetchSchedules(): ResultWrapper<List<LatestScheduleItemView>>

    suspend fun refetchSchedules(): ResultWrapper<List<LatestScheduleItemView>>
}
