package session

import br.com.pelsavio.foods.restaurants.detail.booking.management.details.model.BookingDetailsVO
import br.com.pelsavio.foods.restaurants.detail.booking.model.Table
import br.com.pelsavio.foods.restaurants.detail.menu.model.Dish
import br.com.pelsavio.foods.restaurants.detail.profile.model.RestaurantDetails
import br.com.pelsavio.foods.restaurants.list.model.Restaurant

/**
 * What the foods screens share while the user goes from the restaurant list to a restaurant, its
 * menu, a table booking and the booking's details. One instance lives for the app's lifetime.
 */
class FoodsSession {
    var restaurant: Restaurant? = null
    var restaurantDetails: RestaurantDetails? = null
    var dish: Dish? = null
    var table: Table? = null

    /** Party size and date/time picked on the restaurant's booking screen. */
    var seatsCount: Int? = null
    var dateTime: Long? = null

    /** Guests and date picked in the booking filter. */
    var guests: Int? = null
    var dateMillis: Long? = null

    var bookingDetails: BookingDetailsVO? = null
    var reservationId: String? = null
    var reservationNumber: String? = null

    /** "FLOW_RESERVATION_CREATED" right after a reservation is made, until its details show. */
    var flow: String? = null

    /** Where the restaurant was opened from, e.g. "menu". */
    var source: String? = null
    var order: Any? = null
    var token: String? = null
    var userId: String? = null

    // The same values under the names some screens use for them.
    var selectedRestaurant: Restaurant?
        get() = restaurant
        set(value) { restaurant = value }
    val selected: Restaurant? get() = restaurant
    var selectedTable: Table?
        get() = table
        set(value) { table = value }
    var selectedDish: Dish?
        get() = dish
        set(value) { dish = value }
    val peopleCount: Int? get() = seatsCount
    val mealMillis: Long? get() = dateMillis
    val bookingId: String? get() = reservationId
    var lastBookingDetails: BookingDetailsVO?
        get() = bookingDetails
        set(value) { bookingDetails = value }
    val currentBooking: BookingDetailsVO? get() = bookingDetails
    var bookingContainer: BookingDetailsVO?
        get() = bookingDetails
        set(value) { bookingDetails = value }
    val guestCount: Int? get() = seatsCount

    /** The name the reservation was made under. */
    var customerName: String? = null
}
