/*
 * Creates a booking through the repository's data source and turns the NetworkResponse into a
 * result, first reclassifying some bad-request failures.
 */
package booking.usecase

import repository.HomeRepository

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.foods.restaurants.detail.booking.review.model.BookingInfoDTO

class BookingRequestUseCase(
    val repository: HomeRepository,
) : BaseBookingUseCase() {

    /**
     * The pair's first value is passed as the string argument and its second as the
     * BookingInfoDTO.
     */
    suspend fun execute(payload: Pair<String, BookingInfoDTO>) =
        repository.dataSource.createBooking(payload.first, payload.second).let { response ->
            // Bad requests that do not report invalid input are passed on as unknown errors.
            val normalizedResponse = if (response is NetworkResponse.Error) {
                val exception = response.exception
                // The prefix check ignores case, so "invalid input: date" stays a BadRequest while
                // "Table full" is converted.
                if (exception is Failure.BadRequest &&
                    !exception.errorMessage.startsWith("Invalid input:", ignoreCase = true)
                ) {
                    // Message, code and error are copied over unchanged; only the failure type
                    // differs.
                    NetworkResponse.Error(
                        Failure.UnknownError(
                            exception.errorMessage,
                            exception.code,
                            exception.error,
                        ),
                    )
                } else {
                    response
                }
            } else {
                response
            }

            normalizedResponse.toResult()
        }
}
