package br.com.pelsavio.data.response

import br.com.pelsavio.data.exception.Failure

/**
 * The outcome that repositories and use cases hand to view models: a value or a Failure.
 */
sealed class ResultWrapper<out T> {

    data class Success<out T>(val value: T) : ResultWrapper<T>()

    data class Error(val failure: Failure) : ResultWrapper<Nothing>()

    fun isSuccessful(): Boolean = this is Success

    fun isError(): Boolean = this is Error

    /** Throws ClassCastException when this is an Error. */
    fun toSuccess(): Success<T> = this as Success<T>

    /** Throws ClassCastException when this is a Success. */
    fun toError(): Error = this as Error

    /** Converts a success value; an Error passes through unchanged. */
    fun <R> map(transform: (T) -> R): ResultWrapper<R> = when (this) {
        is Success -> Success(transform(value))
        is Error -> this
    }
}

/**
 * A backend response as a ResultWrapper: the body becomes Success, the mapped Failure Error.
 */
fun <T> NetworkResponse<T>.toResult(): ResultWrapper<T> = when (this) {
    is NetworkResponse.Success -> ResultWrapper.Success(value)
    is NetworkResponse.Error -> ResultWrapper.Error(failure)
}
