/*
 * Holds one booking's details as a data class, so instances get value equality and copy. Every
 * field is nullable, so each reader must handle a missing reservation, restaurant, status or party
 * size.
 */
package app.booking.source

import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsRestaurantInfo
import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsStatus

data class BookingDetails(
    val reservationId: String?,
    val reservationNumber: String?,
    val restaurantInfo: BookingDetailsRestaurantInfo?,
    val section: String?,
    val reservationDateTime: String?,
    val partySize: Int?,
    val status: BookingDetailsStatus?,
    val observation: String?,
    val tableId: String?
)
