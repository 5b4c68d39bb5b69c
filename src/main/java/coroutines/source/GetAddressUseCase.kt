/*
 * Joins a restaurant's waitlist through the home repository's API, sending the DTO's restaurant id
 * and waitlist info. execute returns the wrapped result, and invoke unwraps it.
 */
package coroutines.source

import app.codec.BaseUseCase

import home.HomeRepository

import app.ui.events.JoinWaitlistDto

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult

class GetAddressUseCase(
    val homeRepository: HomeRepository
): BaseUseCase() {

    /**
     * The result type is ResultWrapper<*>, so the success value reaches callers untyped.
     */
    suspend fun execute(joinWaitlistDto: JoinWaitlistDto): ResultWrapper<*> {
        return homeRepository.api.joinWaitlist(
            joinWaitlistDto.restaurantId,
            joinWaitlistDto.waitlistInfo
        ).toResult()
    }

    /** The joined waitlist's status; a failed request throws its Failure. */
    suspend operator fun invoke(joinWaitlistDto: JoinWaitlistDto): Any? =
        when (val result = execute(joinWaitlistDto)) {
            is ResultWrapper.Success -> result.value
            is ResultWrapper.Error -> throw result.failure
        }
}
