/*
 * Reply to a booking update, giving the reservation id and reservation number, readable from JSON
 * and passable as a Parcelable.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateBookingResponse(
    @Json(name = "reservationId") val reservationId: String,
    @Json(name = "reservationNumber") val reservationNumber: String,
) : Parcelable
