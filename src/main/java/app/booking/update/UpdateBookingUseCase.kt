/*
 * Updates a booking by passing the DTO's restaurant id and booking info to the repository, then
 * converting the repository's response with toResult.
 */
package app.booking.update

import app.codec.BaseUseCase
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.foods.restaurants.detail.booking.management.editing.model.UpdateBookingDTO
import repository.HomeRepository

class UpdateBookingUseCase(val repository: HomeRepository) : BaseUseCase() {
    suspend fun updateBooking(dto: UpdateBookingDTO) = repository
        .run { updateBooking(dto.restaurantId, dto.bookingInfo).toResult() }
}
