/*
 * Describes an event's type, its description lines and its minimum and maximum prices as doubles;
 * all four are non-null and it is parcelable.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EventInformationResponse(
    @Json(name = "type")
    val type: String,
    @Json(name = "description")
    val description: List<String>,
    @Json(name = "minimumPrice")
    val minimumPrice: Double,
    @Json(name = "maximumPrice")
    val maximumPrice: Double
): Parcelable
