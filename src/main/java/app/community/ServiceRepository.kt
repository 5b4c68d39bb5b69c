/*
 * Fetches one constitution record by id from ConstitutionApi and returns it as a NetworkResponse.
 * Request failures and thrown exceptions are both reported as Error. Unlike the community
 * repositories, this class fixes its dispatcher to Dispatchers.IO instead of taking one in the
 * constructor.
 */
package app.community

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.NetworkResponse.Error
import br.com.pelsavio.data.response.NetworkResponse.Success
import br.com.pelsavio.data.response.toResult
import app.communityapi.ConstitutionApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceRepository(
    private val service: ConstitutionApi
) {
    // region properties

    /** Dispatcher the requests run on **/
    internal val ioDispatcher : CoroutineDispatcher = Dispatchers.IO

    // endregion

    // region functions

    suspend fun fetchDetail(
        serviceIndex: Int
    ): NetworkResponse<Any> = withContext(ioDispatcher) {
        try {
            // serviceIndex is sent as the id argument.
            val request = service.fetchConstitution(
                id = serviceIndex
            )

            val response = request.toResult()

            when {
                // The whole success value is returned, not a data field inside it, and it is typed
                // only as Any, so callers must cast it.
                response.isSuccessful() -> Success(
                    value = response.toSuccess().value
                )
                response.isError() -> Error(
                    failure = response.toError().failure
                )
                else -> Error(
                    failure = response.toError().failure
                )
            }

        } catch (exception: Exception) {
            // Exceptions become a GenericError holding the exception's message and its cause's
            // message, and either may be null.
            Error(
                failure = Failure.GenericError(
                    message = exception.message,
                    cause = exception.cause?.message
                )
            )
        }
    }

    // endregion
}
