/*
 * Holds the restaurant part of a booking, read from JSON and parcelable so it can be passed
 * between screens. The JSON key headerImage fills restaurantImg. The getters below store nothing
 * extra and only return the same values.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.details.model

import android.os.Parcelable
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a missing JSON key yields null rather than a parse error.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BookingDetailsRestaurantInfo(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "restaurantAddress") val restaurantAddress: RestaurantAddress?,
    @Json(name = "openingHours") val openingHours: String?,
    @Json(name = "headerImage") val restaurantImg: String?,
) : Parcelable {
    // The fields under the names the booking screens read them by.
    val restaurantId: String? get() = id
    val restaurantName: String? get() = name
    val restaurantPhone: String? get() = phone
    val restaurantImage: String? get() = restaurantImg
}
