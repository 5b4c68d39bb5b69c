package br.com.pelsavio.foods.restaurants.detail.booking.management.details.model

enum class BookingDetailsStatus {
    CONFIRMED,
    COMPLETED,
    CANCELED
}
