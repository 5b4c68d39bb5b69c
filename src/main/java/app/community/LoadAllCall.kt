/*
 * Loads the home community content with no parameters and maps it to a NetworkResponse. The
 * success value is wrapped whole, while error results and thrown exceptions both end as
 * NetworkResponse.Error.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class LoadAllCall constructor(
    private val repository: CommunityRepository
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            val response = repository.communityService.fetchHomeCommunity()
            // The raw service response is converted first so that its success or error state can
            // be tested before the matching accessor is read.
            val result = response.toResult()
            when {
                result.isSuccessful() -> {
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
