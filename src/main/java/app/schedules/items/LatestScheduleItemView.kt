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
{
    /** The schedule under the names the latest schedules' mapper (schedule.mapping.ScheduleItemMapper) fills it by. */
    constructor(
        status: ScheduleStatus?,
        id: String,
        imageUrl: String,
        name: String,
        dateTime: String,
        place: String,
        guests: Int?,
        streaming: String,
    ) : this(id, imageUrl, name, dateTime, place, guests, status, streaming)

    /** Its id, as an event's card (id) or a booking's (uuid) gives it. */
    val id: String get() = itemId
    val uuid: String get() = itemId

    /** The card's name and its status label, as the agenda reads them. */
    val itemName: String get() = title
    val labelResource: ScheduleStatus? get() = status
}
