/*
 * Restaurant-list event carrying a URL; equals and hashCode compare only the URL, so equal URLs
 * give equal events.
 */
package app.rules

class ReservationLink(val url: String) : RestaurantListEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReservationLink) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "ReservationLink(url=$url)"
}
