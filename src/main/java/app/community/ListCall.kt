/*
 * Requests the tag list from the community service with no parameters and maps the outcome to a
 * NetworkResponse, passing the data field on success.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class ListCall constructor(
    private val repository: CommunityRepository
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            val response = repository.communityService.fetchTags()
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
            // The positional arguments fill the same message and cause slots that the other calls
            // name, exception message first and cause message second.
            val failure = Failure.GenericError(exception.message, exception.cause?.message)
            NetworkResponse.Error(failure)
        }
    }
}
