/*
 * Packs several interceptors into one class. Each public constructor stores a fixed kind number
 * with its dependency, and intercept branches on that number and casts the dependency back to its
 * type. The kinds add an Accept-Language header, log unsuccessful responses, or add app identity
 * headers.
 */
package app.network.interceptors

import app.crypto.poly.PolyAppIdentity
import br.com.pelsavio.core.exceptions.NetworkErrorException
import diagnostics.AppLogger
import event.dispatch.EventDispatcher
import app.language.LanguageManager
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import profile.ProfileRepository

internal class MultiplexInterceptor private constructor(private val kind: Int, private val delegate: Any) : Interceptor {

    constructor(languageManager: LanguageManager) : this(0, languageManager)
    constructor(appLogger: AppLogger) : this(1, appLogger)
    constructor(securityCheck: ProfileRepository) : this(2, securityCheck)
    constructor(identity: PolyAppIdentity) : this(3, identity)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when (kind) {
            0 -> {
                val newRequest = request.newBuilder()
                newRequest.addHeader("Accept-Language", (delegate as LanguageManager).getStoredLanguage())
                chain.proceed(newRequest.build())
            }
            1 -> {
                val response = chain.proceed(request.newBuilder().build())
                // Only responses outside the 2xx range are touched; their body is read in full so
                // its text can go into the logged exception.
                if (!response.isSuccessful) {
                    try {
                        val body = response.body
                        val bodyStr = body?.string() ?: ""
                        val crashlytics = delegate as AppLogger
                        crashlytics.recordException(NetworkErrorException(response.code, response.request.url.toString(), bodyStr))
                        // Reading the body with string() consumes it, so a new body with the same
                        // text and content type is swapped in, and the caller still gets a
                        // readable body.
                        val modifiedBody = bodyStr.toResponseBody(body?.contentType())
                        val modifiedBuilder = response.newBuilder()
                        modifiedBuilder.body(modifiedBody)
                        modifiedBuilder.build()
                    } catch (e: Exception) {
                        (delegate as AppLogger).recordException(e)
                        // If reading or logging fails, that exception is logged instead and the
                        // original response is returned.
                        response
                    }
                } else {
                    response
                }
            }
            2 -> {
                val evtDispatcher = delegate as EventDispatcher
                evtDispatcher.dispatchSerialized("")
                chain.proceed(request)
            }
            else -> {
                val identity = delegate as PolyAppIdentity
                // The NONE instance is matched by identity and passes the request through
                // unchanged; otherwise a header is added only for each field that is not null.
                if (identity === PolyAppIdentity.NONE) {
                    chain.proceed(request)
                } else {
                    val b = request.newBuilder()
                    identity.packageName?.let { b.addHeader("X-Android-Package", it) }
                    identity.certHash?.let { b.addHeader("X-Android-Cert", it) }
                    chain.proceed(b.build())
                }
            }
        }
    }
}
