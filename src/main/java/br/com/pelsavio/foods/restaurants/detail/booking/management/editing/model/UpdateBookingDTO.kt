/*
 * Request body that pairs a restaurant id with booking info, and can be serialized to JSON by
 * Moshi and passed between Android components as a Parcelable.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model

import android.os.Parcelable
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateBookingDTO(
    @Json(name = "restaurantId") val restaurantId: String,
    @Json(name = "bookingInfo") val bookingInfo: BookingInfoDTO
) : Parcelable
