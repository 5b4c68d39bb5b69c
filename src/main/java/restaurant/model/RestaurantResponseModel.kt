/*
 * Restaurant data as received; every field is nullable, and tags holds elements of any type.
 */
package restaurant.model

data class RestaurantResponseModel(
    val id: String?,
    val headerImage: String?,
    val restaurantName: String?,
    val description: String?,
    val tags: List<*>?,
    val externalReservationLink: String?,
    val externalMenuLink: String?,
    val isRosewood: Boolean?,
)
