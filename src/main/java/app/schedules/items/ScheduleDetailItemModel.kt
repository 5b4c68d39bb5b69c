package app.schedules.items

import br.com.pelsavio.features.enums.ScheduleStatus

// Wir brauchen für jeden ScheduleDetail einen UIItem für ongoing und past ( History )
data class ScheduleDetailItemModel(

    val itemId: String,
    val imageUrl: String,
    val title: String,
    val dateDescription: String,
    val placeDescription: String,
    val amountOfGuests: Int?,
    val placeId: String,
    val status: ScheduleStatus?,
    val isCanceled: Boolean,



    )
