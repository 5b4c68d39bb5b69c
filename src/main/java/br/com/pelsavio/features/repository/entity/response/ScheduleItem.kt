/*
 * Describes one schedule entry. Its five string fields are required, and the nested type detail
 * defaults to null when its key is missing. It is Parcelable, so it can be passed between
 * components.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ScheduleItem(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val imageUrl: String,
    @Json(name = "place") val place: String,
    @Json(name = "date") val date: String,
    @Json(name = "typeDetail") val typeDetails: ScheduleTypeDetails? = null
) : Parcelable
