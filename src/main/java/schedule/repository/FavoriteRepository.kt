package schedule.repository

import app.schedules.items.LatestScheduleItemView
import br.com.pelsavio.features.repository.entity.response.SchedulesResponse

/** Turns a page of latest schedules into the agenda's cards (schedule.mapping.ScheduleItemMapper). */
interface FavoriteRepository {
    fun toScheduleItems(response: SchedulesResponse): List<LatestScheduleItemView>
}
