/*
 * Restaurant-list event carrying a restaurant name; equality and hash use only that name, so
 * instances with equal names are interchangeable as values.
 */
package app.rules

class ReleaseBookingFilter(val restaurantName: String) : RestaurantListEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReleaseBookingFilter) return false
        if (restaurantName != other.restaurantName) return false
        return true
    }

    override fun hashCode(): Int = restaurantName.hashCode()

    override fun toString(): String = "StartReleaseBookingFilterDialogFragment(restaurantName=$restaurantName)"
}
