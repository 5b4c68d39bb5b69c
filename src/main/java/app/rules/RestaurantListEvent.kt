package app.rules

import android.content.Context
import android.content.Intent

/** Where the restaurant list asks to go next: a restaurant, its booking filter or its reservation link. */
interface RestaurantListEvent

/** Opens the restaurant's screen that [intentFactory] gives. */
class NavigateToRestaurant(val intentFactory: (Context) -> Intent) : RestaurantListEvent

/** The booking filter of a restaurant. */
typealias NavigateToReleaseBookingFilter = ReleaseBookingFilter

/** The restaurant's own reservation page. */
typealias NavigateToReservationLink = ReservationLink

/** The tap on a restaurant's booking button in the list. */
object RestaurantClickInteraction
