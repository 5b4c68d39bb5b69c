package app.coroutine

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper

/** Converts the failure of an Error; a Success passes through unchanged. */
fun <T> ResultWrapper<T>.transformError(transform: (Failure) -> Failure): ResultWrapper<T> = when (this) {
    is ResultWrapper.Success -> this
    is ResultWrapper.Error -> ResultWrapper.Error(transform(failure))
}
