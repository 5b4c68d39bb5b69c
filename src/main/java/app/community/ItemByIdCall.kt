/*
 * Fetches a community by numeric content id and maps the converted result to a NetworkResponse:
 * Success on a successful result, and Error with the carried failure otherwise or when an
 * exception is thrown.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class ItemByIdCall constructor(
    private val repository: CommunityRepository,
    private val contentId: Int
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            val response = repository.communityService.fetchCommunity(contentId)
            val result = response.toResult()
            when {
                result.isSuccessful() -> {
                    // The success value is wrapped whole rather than through its data field, so
                    // callers get the entire value.
                    val data = result.toSuccess().value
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
