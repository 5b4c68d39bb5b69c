/*
 * Converts a SchedulesResponse into LatestScheduleItemView rows, one per schedule, and a null
 * schedule list gives an empty list. The response type decides two fields. Type 2 takes the place
 * from the details' sector, and only type 1 resolves a status.
 */
package schedule.mapping

import app.schedules.items.LatestScheduleItemView
import br.com.pelsavio.features.enums.ScheduleStatus
import br.com.pelsavio.features.repository.entity.response.SchedulesResponse
import schedule.repository.FavoriteRepository

class ScheduleItemMapper : FavoriteRepository {
    override fun toScheduleItems(response: SchedulesResponse): List<LatestScheduleItemView> {
        return response.schedules?.map { schedule ->
            // type 2 takes the place from the sector of the type details
            val place = if (response.type == 2) {
                schedule.typeDetails?.sector ?: ""
            } else {
                schedule.place
            }

            // Null when typeDetails or quantityPeople is missing.
            val guests = schedule.typeDetails?.quantityPeople?.toInt()

            // Status mapping
            val statusStr = schedule.typeDetails?.status ?: ""
            // For type 1 the status string is matched against the statusCode of five statuses, and
            // a missing or unmatched string gives null. Other types always get null.
            val status = if (response.type == 1) {
                listOf(
                    ScheduleStatus.TICKET_AVAILABLE,
                    ScheduleStatus.TICKET_UNAVAILABLE,
                    ScheduleStatus.PAYMENT_PENDING,
                    ScheduleStatus.PAYMENT_FAILED,
                    ScheduleStatus.PAYMENT_APPROVED,
                ).find { it.statusCode == statusStr }
            } else null

            // streaming always receives schedule.place, even for type 2 where place comes from the
            // sector.
            LatestScheduleItemView(
                id = schedule.id,
                imageUrl = schedule.imageUrl,
                name = schedule.name,
                dateTime = schedule.date,
                place = place,
                guests = guests,
                status = status,
                streaming = schedule.place
            )
        }.orEmpty()
    }
}
