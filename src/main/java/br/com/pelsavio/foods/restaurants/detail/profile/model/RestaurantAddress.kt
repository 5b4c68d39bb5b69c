/*
 * Restaurant address: a nullable location text and a nullable link, read from JSON keys of the
 * same names and Parcelable.
 */
package br.com.pelsavio.foods.restaurants.detail.profile.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RestaurantAddress(
    @Json(name = "location") val location: String?,
    @Json(name = "link") val link: String?
) : Parcelable
