/*
 * Adds headers to each outgoing request: Accept for JSON, a User-Agent made of the app label,
 * version and shared user-agent value, and a bearer Authorization header when a token is
 * available. The token comes from a suspend call run with runBlocking, so the OkHttp call thread
 * waits until it returns.
 */
package app.network.interceptors

import android.content.Context
import auth.AuthBusiness
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import network.UserAgentInterceptor as UserAgentProvider

internal class ApiRequestHeaderInterceptor(
    private val context: Context?,
    private val authBusiness: AuthBusiness
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            addHeader("Accept", "application/json")
            var appName = "appNameUnknown"
            var versionName = "appVersionUnknown"
            // With a null context, or if the label or version lookup throws, the placeholder names
            // stay in the header.
            context?.let {
                try {
                    appName = context.applicationInfo.loadLabel(context.packageManager).toString()
                    val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
                    versionName = packageInfo?.versionName ?: versionName
                } catch (e: Exception) {
                    // if we can't get the app name or version, just use the defaults
                }
            }

            val appIdentity = "${appName}/${versionName}"
            addHeader("User-Agent", "${appIdentity} ${UserAgentProvider.userAgent.value}")

            // Get fresh tokens at the network boundary
            val msApiAuthHeader = runBlocking { authBusiness.getApiTokenFresh() }
            // A null token sends the request without any Authorization header.
            if (msApiAuthHeader != null) {
                addHeader("Authorization", "Bearer $msApiAuthHeader")
            }
        }.build()

        val response = chain.proceed(request)
        return response
    }
}
