/*
 * Fetches one content detail by numeric id plus a string key and turns the outcome into a
 * NetworkResponse. Each invoke makes one service request with the id and key fixed at
 * construction, so invoking the same instance again repeats the same request.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class ContentIdAndKeyCall constructor(
    private val repository: CommunityRepository,
    private val contentId: Int,
    private val key: String
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            val response = repository.communityService.fetchContentDetail(contentId, key)
            val result = response.toResult()
            when {
                result.isSuccessful() -> {
                    // Only the data field of the success value is passed on, not the value itself.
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
