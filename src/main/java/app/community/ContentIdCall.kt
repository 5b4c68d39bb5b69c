/*
 * Calls the community service's follow operation for one content id and reports the result as a
 * NetworkResponse, unwrapping the data field on success and carrying the failure otherwise.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class ContentIdCall constructor(
    private val repository: CommunityRepository,
    private val contentId: Int
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            val response = repository.communityService.followCommunity(contentId)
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
                    // The fallback branch also reads the failure through toError(), so a result
                    // that is neither successful nor error is reported the same way as an error.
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
