/*
 * Sends a caller-built FavoriteContentRequest to the community service and maps the outcome to a
 * NetworkResponse. The request object is kept as given and sent unchanged on every invoke.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.request.FavoriteContentRequest
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class FavoriteContentCall constructor(
    private val repository: CommunityRepository,
    private val request: FavoriteContentRequest
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            val response = repository.communityService.favoriteContent(request)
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
            // Any exception from the request or the conversion becomes a GenericError holding the
            // exception's message and its cause's message, the latter null when there is no cause,
            // so invoke returns Error instead of throwing.
            val failure = Failure.GenericError(message = exception.message, cause = exception.cause?.message)
            NetworkResponse.Error(failure)
        }
    }
}
