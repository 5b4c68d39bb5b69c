package auth

import account.ui.MultiModeAdapter
import app.language.LanguageManager
import app.result.AuthResult
import app.result.ErrorResult
import app.result.SuccessResult
import auth2.AuthRepository
import br.com.pelsavio.authenticator.exceptions.NoCurrentAccountException
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.PublicClientApplicationConfiguration
import communities.preferences.AnalyticsTracker
import communities.preferences.SharedPreferencesStore
import diagnostics.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class AccountRepository(
    val clientApp: AuthRepository,
    val storage: AnalyticsTracker,
    val languageManager: LanguageManager,
    val appLogger: AppLogger
) : AppConfig {

    companion object {
        // Scope built from the second path segment of the authority URL.
        fun buildTasksUrl(config: PublicClientApplicationConfiguration, url: URL?): List<String> {
            var tenantOrAuthority: String? = null
            if (url != null) {
                tenantOrAuthority = ""
                try {
                    // Index 2 skips the empty piece before the leading slash, so path
                    // "/tenant/v2.0" gives "v2.0". A shorter path throws and leaves the segment
                    // empty.
                    tenantOrAuthority = url.path?.split("/")?.get(2)
                } catch (e: Exception) {
                    // a path that is too short leaves the segment empty
                }
            }

            return listOf("https://$tenantOrAuthority/${config.clientId ?: ""}/tasks.read")
        }
    }

    fun getCurrentAccount(): IAccount? {
        return try {
            clientApp.getAccount((storage as SharedPreferencesStore).sharedPreferencesManager.getString("ACCOUNT") ?: "")

        } catch (e: Exception) {
            // Any failure, including the storage cast, becomes null rather than an exception.
            appLogger.info("Failed to retrieve current user")
            null
        }
    }

    fun getAuthorityUrl(): URL? {
        return clientApp.configuration.authorities?.get(0)?.authorityURL
    }

    fun getCurrentAccountResult(): AuthResult<IAccount?> {
        return try {
            SuccessResult(getCurrentAccount())
        } catch (throwable: Exception) {
            ErrorResult(NoCurrentAccountException(throwable.message, throwable))
        }
    }

    /** Keeps the id of the account that just signed in, which getCurrentAccount then reads. */
    fun storeAccountLogged(accountId: String) {
        (storage as SharedPreferencesStore).sharedPreferencesManager.putString("ACCOUNT", accountId)
    }

    /** Turns biometric sign-in on for the signed-in account. */
    fun storeBiometricMode() {
        (storage as SharedPreferencesStore).sharedPreferencesManager.putBoolean("BIOMETRIC_MODE", true)
    }

    suspend fun fetchCurrentAccount(): AuthResult<Boolean> {
        return SuccessResult(clientApp.awaitInitialization())
    }

    /**
     * A valid access token for the signed-in account, renewed silently when needed; null when no account
     * is signed in or no token can be had without the user.
     */
    suspend fun getApiTokenFresh(): String? = withContext(Dispatchers.IO) {
        val account = getCurrentAccount() ?: return@withContext null
        try {
            val parameters = AcquireTokenSilentParameters.Builder()
                .forAccount(account)
                .fromAuthority(getAuthorityUrl().toString())
                .withScopes(buildTasksUrl(clientApp.configuration, getAuthorityUrl()))
                .build()
            clientApp.acquireTokenSilent(parameters).accessToken
        } catch (e: Exception) {
            appLogger.recordException(e)
            null
        }
    }

    /** How the signed-in user last signed in, as the sign-in service reported it. */
    fun getStoredLoginMethod(): String? =
        (storage as SharedPreferencesStore).sharedPreferencesManager.getString("LOGIN_METHOD")

    fun removeCurrentAccount(context: MultiModeAdapter) {
        // If no account is found, null is passed on; the outcome reaches the context's target
        // through the callback.
        return clientApp.removeAccount(getCurrentAccount(), AccountRemovalCallback(context, this))
    }

}
