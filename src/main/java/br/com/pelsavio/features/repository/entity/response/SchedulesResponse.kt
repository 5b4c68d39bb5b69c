/*
 * Holds a type code and an optional ScheduleItem list, read from the JSON keys type and items, and
 * passable as a Parcelable.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SchedulesResponse(
        @Json(name = "type") val type: Int,
        @Json(name = "items") val schedules: List<ScheduleItem>? = null
) : Parcelable
