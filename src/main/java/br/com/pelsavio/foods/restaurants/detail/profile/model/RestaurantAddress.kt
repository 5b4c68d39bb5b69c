package br.com.pelsavio.foods.restaurants.detail.profile.model

import android.os.Parcelable
import collections.Json
import collections.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable; a missing key yields null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RestaurantAddress(
    @Json(name = "location") val location: String?,
    @Json(name = "link") val link: String?
) : Parcelable
