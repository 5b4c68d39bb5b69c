/*
 * Mutable pair of a restaurant id and booking info for joining a waitlist.
 */
package app.ui.events

import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO

data class JoinWaitlistDTO(
    var restaurantId: String,
    var waitlistInfo: BookingInfoDTO
)
