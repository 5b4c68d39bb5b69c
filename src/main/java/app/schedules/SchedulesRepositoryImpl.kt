/*
 * Loads active schedules with a limit of three, turns the response into a result with toResult and
 * maps its payload through the converter into schedule items.
 */
package app.schedules

import app.api.holders.ApiHolderF
import app.business.ScheduleBusiness
import app.favorites.FavoriteRepository
import br.com.pelsavio.data.response.toResult

internal class SchedulesRepositoryImpl(
    private val repository: ApiHolderF,
    private val converter: FavoriteRepository
) : ScheduleBusiness {

    override suspend fun fetchSchedules() =
        repository.api.getActiveBookingsWithLimit(3).toResult().map {
            converter.toScheduleItems(it)
        }

    /**
     * Queries active events instead of bookings, with the same limit and conversion.
     */
    override suspend fun refetchSchedules() =
        repository.api.getActiveEventsWithLimit(3).toResult().map {
            converter.toScheduleItems(it)
        }
}
