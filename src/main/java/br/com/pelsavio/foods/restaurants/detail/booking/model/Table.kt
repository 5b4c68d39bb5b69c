/*
 * Parcelable table model with four nullable strings and a non-null list of opening hours. Because
 * the list's type is non-null, Moshi requires the "openingHours" key when reading.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Table(
    @Json(name = "tableId") val tableId: String?,
    @Json(name = "tableDesc") val tableDesc: String?,
    @Json(name = "tableImg") val tableImg: String?,
    @Json(name = "tablePanoImg") val tablePanoImg: String?,
    @Json(name = "openingHours") val openingHours: List<OpeningHour?>
) : Parcelable
