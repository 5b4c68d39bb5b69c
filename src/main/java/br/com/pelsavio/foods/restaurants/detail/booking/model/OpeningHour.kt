/*
 * Parcelable model holding one nullable hour string, read from the JSON key "hour" through Moshi.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OpeningHour(
    @Json(name = "hour") val hour: String?
) : Parcelable
