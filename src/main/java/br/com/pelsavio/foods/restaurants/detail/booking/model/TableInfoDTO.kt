/*
 * Parcelable model holding a non-null guest count and a non-null date string. Both are required
 * keys when Moshi reads it.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TableInfoDTO(
    @Json(name = "guest") val guest: Int,
    @Json(name = "date") val date: String
) : Parcelable
