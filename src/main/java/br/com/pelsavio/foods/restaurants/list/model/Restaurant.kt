/*
 * Models one restaurant as Moshi reads it from JSON and as it travels between Android components
 * as a Parcelable. Every field is nullable, so a missing key gives null instead of failing the
 * parse.
 */
package br.com.pelsavio.foods.restaurants.list.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Restaurant(
    @Json(name = "id")
    val id: String?,
    @Json(name = "headerImage")
    val headerImage: String?,
    @Json(name = "restaurantName")
    val restaurantName: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "tags")
    val tags: List<String>?,
    @Json(name = "externalReservationLink")
    val externalReservationLink: String?,
    @Json(name = "externalMenuLink")
    val externalMenuLink: String?,
    @Json(name = "isRosewood")
    val isRosewood: Boolean?
) : Parcelable {
    /** Rosewood restaurants take bookings on their own reservation page ([actionLink]). */
    val hasActionLink: Boolean? get() = isRosewood
    /**
     * Gives the same value as externalReservationLink, read afresh on each access.
     */
    val actionLink: String? get() = externalReservationLink

    /** The name the waitlist's screens title the restaurant with. */
    val slug: String? get() = restaurantName
}
