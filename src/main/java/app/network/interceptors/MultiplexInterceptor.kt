package app.network.interceptors

import app.crypto.poly.PolyAppIdentity
import br.com.pelsavio.core.exceptions.NetworkErrorException
import diagnostics.AppLogger
import event.dispatch.EventDispatcher
import language.LanguageManager
import mi.L_2
import mi.w_2
import mi.x_2
import ri.f_2
import security.ProfileRepository

/**
 * The constructor chosen fixes kind, and kind decides how delegate is cast in a.
 */
internal class MultiplexInterceptor private constructor(private val kind: Int, private val delegate: Any) : x_2 {

    constructor(languageManager: LanguageManager) : this(0, languageManager)
    constructor(appLogger: AppLogger) : this(1, appLogger)
    constructor(securityCheck: ProfileRepository) : this(2, securityCheck)
    constructor(identity: PolyAppIdentity) : this(3, identity)

    override fun a(chain: f_2): L_2 {
        val request = chain.e
        return when (kind) {
            // Accept-Language is taken from the stored language on every request.
            0 -> {
                val newRequest = request.r()
                newRequest.a("Accept-Language", (delegate as LanguageManager).getStoredLanguage())
                chain.b(newRequest.b())
            }
            1 -> {
                // A non-successful response is recorded, then rebuilt with a body made from the
                // text read out of it. If any step throws, that error is recorded and the original
                // response is returned.
                val response = chain.b(request.r().b())
                if (!response.d()) {
                    try {
                        val body = response.q
                        // A missing body is recorded and rebuilt as an empty string.
                        val bodyStr = body?.g() ?: ""
                        val crashlytics = delegate as AppLogger
                        crashlytics.recordException(NetworkErrorException(response.k, (response.d.b as w_2).i, bodyStr))
                        val modifiedBody = pe.c_2.k(bodyStr, body?.e())
                        val modifiedBuilder = response.e()
                        modifiedBuilder.g = modifiedBody
                        modifiedBuilder.a()
                    } catch (e: Exception) {
                        (delegate as AppLogger).recordException(e)
                        response
                    }
                } else {
                    response
                }
            }
            2 -> {
                val evtDispatcher = delegate as EventDispatcher
                evtDispatcher.dispatchSerialized("")
                chain.b(request)
            }
            else -> {
                val identity = delegate as PolyAppIdentity
                // NONE is matched by reference and passes the request through untouched; otherwise
                // each header is added only when its value is non-null.
                if (identity === PolyAppIdentity.NONE) {
                    chain.b(request)
                } else {
                    val b = request.r()
                    identity.packageName?.let { b.a("X-Android-Package", it) }
                    identity.certHash?.let { b.a("X-Android-Cert", it) }
                    chain.b(b.b())
                }
            }
        }
    }
}
