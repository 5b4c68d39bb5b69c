package app.schedules.repository

import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.features.repository.entity.response.Schedule

/** One kind of the user's schedules (events or bookings): the upcoming ones and the history, page by page. */
interface ScheduleRepository {
    suspend fun fetchUserActiveOrders(): NetworkResponse<Schedule>

    suspend fun fetchUserSchedules(page: Int): NetworkResponse<Schedule>
}
