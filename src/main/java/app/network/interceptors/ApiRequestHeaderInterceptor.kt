package app.network.interceptors

import android.content.Context
import auth.AuthBusiness
import kotlinx.coroutines.runBlocking
import mi.L_2
import mi.x_2
import ri.f_2
import useragent.UserAgentProvider

internal class ApiRequestHeaderInterceptor(
    private val context: Context?,
    private val authBusiness: AuthBusiness
) : x_2 {

    override fun a(chain: f_2): L_2 {
        val request = chain.e.r().apply {
            a("Accept", "application/json")
            // These defaults stay when context is null or the lookup throws.
            var appName = "appNameUnknown"
            var versionName = "appVersionUnknown"
            context?.let {
                try {
                    appName = context.applicationInfo.loadLabel(context.packageManager).toString()
                    val packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
                    versionName = packageInfo?.versionName ?: versionName
                } catch (e: Exception) {
                    // if we can't get the app name or version, just use the defaults
                }
            }

            // For example, this gives "Example/1.0" ahead of the shared agent string.
            val appIdentity = "${appName}/${versionName}"
            a("User-Agent", "${appIdentity} ${UserAgentProvider.userAgent.value}")

            // Get fresh tokens at the network boundary
            val msApiAuthHeader = runBlocking { authBusiness.getApiTokenFresh() }
            if (msApiAuthHeader != null) {
                a("Authorization", "Bearer $msApiAuthHeader")
            }
        }.b()

        val response = chain.b(request)
        return response
    }
}
