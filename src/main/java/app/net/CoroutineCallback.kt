/*
 * Connects a callback-style call to a suspended coroutine by resuming the held continuation from
 * each callback, either with a value or with an exception. onResponse picks by kind how a response
 * becomes the result. onFailure resumes with the thrown error for every kind.
 */
package app.net

import continuations.PendingContinuation
import continuations.PendingContinuationImpl
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.HttpException

// Callback that resumes a continuation with a call's outcome.
// kind 0 requires a body, kind 1 allows a null body, any other kind passes the whole response on.
class CoroutineCallback(
    continuation: PendingContinuationImpl<Any?>,
    val kind: Int
) : ApiCallback<Any?> {
    val continuation: PendingContinuation<Any?> = continuation

    override fun onResponse(call: ApiCall<Any?>, response: ApiResponse<Any?>) {
        when (kind) {
            0 -> {
                if (response.isSuccessful) {
                    // A successful response with a null body becomes a KotlinNullPointerException
                    // naming the service and method from the request's ApiInvocation tag. The !!
                    // throws if that tag is absent.
                    response.body()?.let(continuation::resume)
                        ?: run {
                            val invocation = call.request().tag(ApiInvocation::class.java)!!
                            val method = invocation.method
                            val e = KotlinNullPointerException("Response from " +
                                invocation.service.name +
                                "." +
                                method.name +
                                " was null but response body type was declared as non-null")
                            continuation.resumeWithException(e)
                        }
                } else {
                    // For kinds 0 and 1, an unsuccessful response resumes with an HttpException
                    // wrapping it.
                    continuation.resumeWithException(HttpException(response))
                }
            }
            1 -> {
                if (response.isSuccessful) {
                    continuation.resume(response.body())
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }
            else -> {
                // Other kinds resume with the whole response, successful or not, so the caller
                // checks the status itself.
                continuation.resume(response)
            }
        }
    }

    override fun onFailure(call: ApiCall<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
