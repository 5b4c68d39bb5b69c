/*
 * Fetches one content page through homeApi and reshapes the response. A success keeps only its
 * data field, any other response becomes an Error with the converted failure, and a thrown
 * exception becomes a GenericError.
 */
package home.data

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.toResult

internal suspend fun HomeRemoteDataSource.fetchPage(page: Int) = try {
    val response = homeApi.fetchStrapiContent(page)

    if (response is NetworkResponse.Success) {
        NetworkResponse.Success(
            value = response.value.data
        )
    } else {
        NetworkResponse.Error(
            failure = response.toResult().toError().failure
        )
    }
} catch (e: Exception) {
    // Only the exception's message and its cause's message are kept, so a null cause gives cause =
    // null.
    NetworkResponse.Error(
        failure = Failure.GenericError(
            message = e.message,
            cause = e.cause?.message
        )
    )
}
