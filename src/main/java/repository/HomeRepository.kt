package repository

import app.booking.api.BookingApi
import br.com.pelsavio.foods.restaurants.detail.booking.model.TableInfoDTO
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO

/**
 * The foods backend (BookingApi) as the restaurant, menu, booking and waitlist use cases reach it:
 * reservations through [service], tables, menus and new bookings through [dataSource], the
 * waitlist through [api].
 */
class HomeRepository(val api: BookingApi) {
    val service = Service()
    val dataSource = DataSource()

    suspend fun updateBooking(restaurantId: String, bookingInfo: BookingInfoDTO) =
        api.updateBooking(restaurantId, bookingInfo)

    inner class Service {
        /** A reservation's details. */
        suspend fun load(reservationId: String) = api.getBookingDetails(reservationId)

        /** Cancels a reservation; the reply is its details, now canceled. */
        suspend fun getRestaurant(reservationId: String) = api.confirmBooking(reservationId)

        /** A restaurant's profile. */
        suspend fun getResponse(restaurantId: String, isRosewood: Boolean?) =
            api.getRestaurantProfile(restaurantId, isRosewood)
    }

    inner class DataSource {
        suspend fun fetchHome(homeToken: String) = api.getRestaurantMenu(homeToken)

        suspend fun fetchTableInfo(restaurantId: String, tableInfo: TableInfoDTO) =
            api.getAvailableTables(restaurantId, tableInfo)

        suspend fun createBooking(restaurantId: String, bookingInfo: BookingInfoDTO) =
            api.createBooking(restaurantId, bookingInfo)
    }
}
