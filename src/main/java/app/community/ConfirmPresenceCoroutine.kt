/*
 * Confirms presence at an event through the community service and turns the outcome into a
 * NetworkResponse: a successful wrapper gives Success with its data, and any other wrapper gives
 * Error with its failure.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.request.ConfirmPresenceRequest
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

suspend fun CommunityRepository.confirmEventCheckIn(confirmPresenceRequest: ConfirmPresenceRequest): NetworkResponse<Any> {
    return try {
        val callResult = communityService.confirmEventPresence(confirmPresenceRequest)
        val wrapper = callResult.toResult()
        if (wrapper.isSuccessful()) {
            NetworkResponse.Success(wrapper.toSuccess().value.data)
        } else if (wrapper.isError()) {
            NetworkResponse.Error(wrapper.toError().failure)
        } else {
            NetworkResponse.Error(wrapper.toError().failure)
        }
    } catch (e: Exception) {
        // Any exception from the call or the conversion is returned as a GenericError with its
        // message and its cause's message.
        NetworkResponse.Error(Failure.GenericError(message = e.message, description = e.cause?.message))
    }
}
