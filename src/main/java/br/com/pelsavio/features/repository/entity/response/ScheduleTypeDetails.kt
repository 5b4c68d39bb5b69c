package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is optional with a null default, so an empty object parses. JSON "canceled" maps to
 * cancelled.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ScheduleTypeDetails(
        @Json(name = "guests") val amountOfGuests: String? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "sector") val sector: String? = null,
        @Json(name = "canceled") val cancelled: Boolean? = null
) : Parcelable
{
    /** The number of guests under the name the latest schedules' mapper reads it by. */
    val quantityPeople: String? get() = amountOfGuests
}
