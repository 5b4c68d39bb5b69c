package app.schedules.items

import br.com.pelsavio.features.enums.ScheduleStatus

/**
 * amountOfGuests and status are nullable; every other field is always required.
 */
data class LatestScheduleItemView(

    val itemId: String,
    val imageUrl: String,
    val title: String,
    val dateDescription: String,
    val placeDescription: String,
    val amountOfGuests: Int?,
    val status: ScheduleStatus?,
    val placeId: String,

)
