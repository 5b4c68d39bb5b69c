// Stand-in for the HTTP inspector's OkHttp interceptor (a debug tool built from a Context that
// records the app's requests for an in-app viewer; its release variant does nothing). The app adds
// it to its backend client; here requests pass through unchanged.
package inspection

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ContextInterceptor(context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
