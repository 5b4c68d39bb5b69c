package app.api.holders

import api2.ScheduleApi
import app.repository.ScheduleRepository

/**
 * Keeps api and kind and adds no ScheduleRepository members of its own.
 */
class ScheduleRepositoryImpl(val api: ScheduleApi, val kind: Int) : ScheduleRepository
{
    override suspend fun fetchUserActiveOrders() = if (kind == EVENTS) api.getActiveEvents() else api.getActiveBookings()

    override suspend fun fetchUserSchedules(page: Int) = if (kind == EVENTS) api.getEventHistory(page) else api.getBookingHistory(page)

    companion object {
        /** [kind] of the events' schedules; any other kind is the table bookings'. */
        const val EVENTS = 0
        const val BOOKINGS = 1
    }
}
