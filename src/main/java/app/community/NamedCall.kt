/*
 * Fetches an event detail for a string key and maps it to a NetworkResponse, wrapping the whole
 * success value rather than a data field.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class NamedCall constructor(
    private val repository: CommunityRepository,
    private val key: String
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            // The key is passed through unchecked, so an empty or blank key still produces a
            // request.
            val response = repository.communityService.fetchEventDetail(key)
            val result = response.toResult()
            when {
                result.isSuccessful() -> {
                    val data = result.toSuccess().value
                    NetworkResponse.Success(data)
                }
                result.isError() -> {
                    val failure = result.toError().failure
                    // An error result keeps its own failure value; only thrown exceptions are
                    // rebuilt as GenericError.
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
