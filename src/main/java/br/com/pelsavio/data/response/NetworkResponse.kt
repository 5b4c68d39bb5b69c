package br.com.pelsavio.data.response

import br.com.pelsavio.data.exception.Failure

/**
 * What a backend call returns through app.network.NetworkCallAdapterFactory: the body on success,
 * or the Failure that the HTTP status, error body or missing network was mapped to.
 */
sealed class NetworkResponse<out T> {

    data class Success<out T>(val value: T) : NetworkResponse<T>()

    data class Error(val failure: Failure) : NetworkResponse<Nothing>() {
        val exception: Failure get() = failure
    }
}
