package app.community

import app.analytics2.AnalyticsHolder
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.NetworkResponse.Error
import br.com.pelsavio.data.response.NetworkResponse.Success
import br.com.pelsavio.data.response.toResult
import app.communityapi.CommunityApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CommunityRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val communityService: CommunityApi,
    private val analytics: AnalyticsHolder
) {
    /**
     * Runs on the injected dispatcher. Any Exception is turned into a NetworkResponse, so callers
     * only handle Success or Error.
     */
    suspend fun fetchPage(pageIndex: Int): NetworkResponse<Any> = withContext(ioDispatcher) {
        try {
            val request = communityService.unfollowCommunity(pageIndex)

            val response = request.toResult()

            when {
                // Only the data field of the success value is returned, not the whole value.
                response.isSuccessful -> Success(
                    content = response.toSuccess().value.data
                )
                response.isError -> Error(
                    failure = response.toError().failure
                )
                else -> Error(
                    failure = response.toError().failure
                )
            }

        } catch (exception: Exception) {
            // GenericError keeps the exception message and the cause's message, and either may be
            // null.
            Error(
                failure = Failure.GenericError(
                    message = exception.message,
                    exception = exception.cause?.message
                )
            )
        }
    }
}
