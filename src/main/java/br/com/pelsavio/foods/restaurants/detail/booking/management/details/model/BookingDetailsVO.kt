/*
 * Carries a booking's details as read from JSON, parcelable for passing between screens, and
 * converts them into the BookingDetails domain type. The JSON key accessPersistentId fills
 * tableId.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.management.details.model

import android.os.Parcelable
import app.booking.source.BookingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BookingDetailsVO(
    @Json(name="reservationId") val reservationId: String?,
    @Json(name="reservationNumber") val reservationNumber: String?,
    @Json(name="restaurantInfo") val restaurantInfo: BookingDetailsRestaurantInfo?,
    @Json(name="section") val section: String?,
    @Json(name="reservationDateTime") val reservationDateTime: String?,
    @Json(name="partySize") val partySize: Int?,
    @Json(name="status") val status: String?,
    @Json(name="observation") val observation: String?,
    @Json(name="accessPersistentId") val tableId: String?,
): Parcelable {
    /**
     * Every field is copied across unchanged except status. Status is matched to a
     * BookingDetailsStatus entry by exact, case-sensitive name: "CANCELED" gives CANCELED, while
     * "canceled", "CANCELLED" or a null status give null.
     */
    fun toDomainModel() = BookingDetails(
        reservationId = this.reservationId,
        reservationNumber = this.reservationNumber,
        restaurantInfo = this.restaurantInfo,
        section = this.section,
        reservationDateTime = this.reservationDateTime,
        partySize = this.partySize,
        status = BookingDetailsStatus.entries.firstOrNull { it.name == (status ?: "") },
        observation = this.observation,
        tableId = this.tableId,
    )

}
