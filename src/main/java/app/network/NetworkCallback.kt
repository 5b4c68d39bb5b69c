/*
 * A callback on the proxy call that turns every outcome into a NetworkResponse. It always passes
 * that result to the outer callback's onResponse, with the wrapper call as the source, so the
 * outer onFailure is never called from here. For error statuses it tries to parse the error body
 * as BackendErrorResponse with Moshi and maps the status code to a Failure subtype. Without a
 * parsed body it falls back to the raw text or to the bare status code.
 */
package app.network

import br.com.pelsavio.data.entity.BackendErrorResponse
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.NetworkResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NetworkCallback(private val creator: NetworkCallImpl, private val callback: Callback<NetworkResponse<Any>>): Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        val body = response.body()
        val rawResponse = response.raw()
        val statusCode = rawResponse.code

        val networkResponse = if (rawResponse.isSuccessful) {
            // A successful response with no body, for example a 204, becomes Success(Unit).
            if (body != null) NetworkResponse.Success(body) else try { NetworkResponse.Success(Unit as Any) } catch(e: Exception) { NetworkResponse.Error(Failure.NoDataContent)}
        } else {
            var backendErrorResponse: BackendErrorResponse? = null
            // The error body is read once into a string, which is reused for both JSON parsing and
            // the raw-text fallback.
            val errorBodyAsString = response.errorBody()?.string()
            if (errorBodyAsString != null) {
                try {
                    // A parse failure is swallowed and leaves backendErrorResponse null, which
                    // sends the flow to the raw-text branch.
                    backendErrorResponse = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BackendErrorResponse::class.java).fromJson(errorBodyAsString)
                }
                catch(e: Exception) {}
            }
            if (backendErrorResponse != null  ) {
                val errorDetail = backendErrorResponse.code
                val errorMessage = backendErrorResponse.message
                val body = backendErrorResponse
                // For example, a 422 with a parsed body gives BusinessError carrying the message,
                // code and parsed object. Unlisted statuses such as 401 or 503 become
                // UnknownError.
                val failure = when(statusCode) {
                    400 -> Failure.BadRequest(errorMessage, errorDetail, body)
                    404 -> Failure.NotFound(errorMessage, errorDetail, body)
                    422 -> Failure.BusinessError(errorMessage, errorDetail, body)
                    502 -> Failure.ServerIntegrationError(errorMessage, errorDetail, body)
                    500 -> Failure.ServerError(errorMessage, errorDetail, body)
                    else -> Failure.UnknownError(errorMessage, errorDetail, body)
                }
                NetworkResponse.Error(failure)
            } else {
                // Blank text counts as no body, so whitespace-only error bodies yield UnknownError
                // with just the status code.
                if (errorBodyAsString != null && !errorBodyAsString.isBlank()) {
                    NetworkResponse.Error(Failure.GenericError(statusCode.toString(), rawbody = errorBodyAsString))
                } else {
                    NetworkResponse.Error(Failure.UnknownError(statusCode.toString()))
                }
            }
        }

        val callbackResponse =  Response.success(networkResponse)
        callback.onResponse(creator, callbackResponse)
    }

    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        // The throwable is dropped, and every transport failure reports an UnknownError with no
        // details.
        callback.onResponse(creator, Response.success(NetworkResponse.Error(Failure.UnknownError())))
    }
}
