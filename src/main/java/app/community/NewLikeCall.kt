/*
 * Sends a reaction to one content item and returns the outcome as a NetworkResponse carrying the
 * success value's data field. The reaction body is built fresh on every invoke instead of being
 * supplied by the caller.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.request.NewLikeIdRequest
import br.com.pelsavio.data.request.NewLikeRequest
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class NewLikeCall constructor(
    private val repository: CommunityRepository,
    private val contentId: String
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            // The id request is built with no arguments, so the body built here is the same
            // whatever content is targeted.
            val newLikeIdRequest = NewLikeIdRequest()
            val newLikeRequest = NewLikeRequest(newLikeIdRequest)
            // Here the content id is a String, and it travels as its own argument beside the body.
            val response = repository.communityService.reactToContent(contentId, newLikeRequest)
            val result = response.toResult()
            when {
                result.isSuccessful() -> {
                    val data = result.toSuccess().value.data
                    NetworkResponse.Success(data)
                }
                result.isError() -> {
                    val failure = result.toError().failure
                    NetworkResponse.Error(failure)
                }
                else -> {
                    val failure = result.toError().failure
                    NetworkResponse.Error(failure)
                }
            }
        } catch (exception: Exception) {
            val failure = Failure.GenericError(message = exception.message, cause = exception.cause?.message)
            NetworkResponse.Error(failure)
        }
    }
}
