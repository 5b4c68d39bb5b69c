/*
 * Converts a network response into a result wrapper. A success value goes through mapper. An error
 * keeps its exception, or gets a generic failure when that exception is null.
 */
package app.mapping

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.data.response.ResultWrapper

fun <T, R> NetworkResponse<T>.toResultWrapper(mapper: (T) -> R): ResultWrapper<R> {
    return when (val response = this) {
        is NetworkResponse.Success -> {
            val value = mapper(response.value)

            ResultWrapper.Success(
                value = value
            )
        }

        is NetworkResponse.Error -> ResultWrapper.Error(
            failure = response.exception ?: Failure.GenericError()
        )
    }
}
