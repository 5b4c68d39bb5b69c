/*
 * Calls removeContentReaction for the given entity id and turns the result into a NetworkResponse:
 * Success with the wrapper's data, otherwise Error with its failure.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

suspend fun CommunityRepository.fetchItem(entityId: Int): NetworkResponse<Any> {
    return try {
        val callResult = communityService.removeContentReaction(entityId)
        val wrapper = callResult.toResult()
        if (wrapper.isSuccessful()) {
            NetworkResponse.Success(wrapper.toSuccess().value.data)
        } else if (wrapper.isError()) {
            NetworkResponse.Error(wrapper.toError().failure)
        } else {
            NetworkResponse.Error(wrapper.toError().failure)
        }
    } catch (e: Exception) {
        // Exceptions are caught and returned as GenericError instead of propagating.
        NetworkResponse.Error(Failure.GenericError(message = e.message, description = e.cause?.message))
    }
}
