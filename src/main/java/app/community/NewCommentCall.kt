/*
 * Posts a new comment using a caller-built NewCommentRequest and returns the outcome as a
 * NetworkResponse. The complete success value is passed on, and both error results and exceptions
 * become NetworkResponse.Error.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.request.NewCommentRequest
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

class NewCommentCall constructor(
    private val repository: CommunityRepository,
    private val request: NewCommentRequest
) {

    suspend operator fun invoke(): NetworkResponse<Any> {
        return try {
            // The request is sent exactly as received, and each invoke sends it again, so invoking
            // the same instance twice sends the same request twice.
            val response = repository.communityService.postComment(request)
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
