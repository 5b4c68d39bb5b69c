/*
 * Holds one restaurant entry read from JSON. Every property is nullable, so a key that is missing
 * or null just leaves that property null. The class is Parcelable, so it can be passed between
 * Android components.
 */
package br.com.pelsavio.features.repository.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RestaurantListResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "headerImage") val headerImage: String?,
    @Json(name = "restaurantName") val restaurantName: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "tags") val tags: List<String?>?,
    @Json(name = "externalReservationLink") val externalReservationLink: String?,
    @Json(name = "externalMenuLink") val externalMenuLink: String?,
    @Json(name = "isRosewood") val isRosewood: Boolean?
) : Parcelable
