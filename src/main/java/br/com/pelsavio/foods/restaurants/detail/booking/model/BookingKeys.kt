/*
 * Declares an enum with a single constant, CONFIRM_BOOKING_FORBIDDEN.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.model

enum class BookingKeys {

    CONFIRM_BOOKING_FORBIDDEN
}
