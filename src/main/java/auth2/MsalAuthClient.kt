package auth2

import android.app.Activity
import android.content.Context

import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PoPAuthenticationScheme
import com.microsoft.identity.client.PublicClientApplicationConfiguration
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.claims.ClaimsRequest
import com.microsoft.identity.common.java.ui.PreferredAuthMethod

import diagnostics.AppLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.UUID

/**
 * MsalAuthClient represents the user OAuth2 Microsoft client.
 * Every call reports an invalid client when the application has not been created yet.
 */
class MsalAuthClient(
    context: Context,
    azureAppClientId: Int,
    private val appLogger: AppLogger
) : AuthClient {

    /**
     * Null until initJob finishes building the client, and every member below throws through
     * reportInvalidClient while it is null. It is written from an IO thread and read from the
     * callers' threads.
     */
    @Volatile
    var msalApplication: IMultipleAccountPublicClientApplication? = null

    /**
     * Starts as soon as the object is constructed, in a scope of its own that no caller's
     * lifecycle controls. A caller that skips awaitInitialization can still meet a null client.
     */
    val initJob =
        CoroutineScope(Dispatchers.IO).launch {
            // The field is assigned only after buildClient returns. If buildClient throws, the
            // field stays null.
            try {
                msalApplication = WellKnowMicrosoftAuthClient.buildClient(
                    context = context,
                    clientId = azureAppClientId
                )
            } catch (e: Exception) {
                appLogger.logError("Client Application could not be built.")
            }
        }

    /**
     * Waits for the client application to be created when it is not available yet.
     *
     * @return Always true once the wait is over.
     */
    suspend fun awaitInitialization(): Boolean {
        // Skipping join when the client is already set avoids suspending on the common path.
        // Joining a finished job would also return at once.
        if (msalApplication == null) {
            initJob.join()
        }
        // True only marks the end of the wait. It does not show that msalApplication was set.
        return true
    }

    /**
     * Log that the client application is invalid
     *
     * @throws InternalError always, after logging.
     */
    private fun reportInvalidClient(): Nothing {
        appLogger.logError("Client Application is invalid.")
        // InternalError is a java.lang.Error, so catch blocks written for Exception do not stop
        // it.
        throw InternalError()
    }

    /**
     * Returns the configuration object for this client application.
     *
     * @return The configuration object for this client application.
     */
    override val configuration: PublicClientApplicationConfiguration
        get() = msalApplication?.configuration ?: reportInvalidClient()

    /**
     * Returns the PreferredAuthMethod object for this client application.
     *
     * @return The preferred auth config for this client application.
     */
    override val preferredAuthConfiguration: PreferredAuthMethod
        get() = msalApplication?.preferredAuthConfiguration ?: reportInvalidClient()

    /**
     * Determines if the device is configured to be a shared device.
     * @return True, if the current device is configured to be a shared device, false otherwise.
     */
    override val isSharedDevice: Boolean
        get() = msalApplication?.isSharedDevice ?: reportInvalidClient()

    /**
     * Acquire an Access Token for a set of scopes.
     *
     * @param activity The calling Activity, who will get control after the sign in flow returns.
     * @param scopes A set of scopes to request for the resulting token. Cannot be null.
     * @param callback A callback containing a success case with the authentication result,
     * or an error case with an exception.
     */
    override fun acquireToken(
        activity: Activity,
        scopes: Array<out String>,
        callback: AuthenticationCallback
    ) {
        // This call returns Unit, so the elvis fires only when msalApplication is null. The same
        // holds for every callback-style member below.
        msalApplication?.acquireToken(activity, scopes, callback) ?: reportInvalidClient()
    }

    /**
     * Acquire a Token for the specified set of scopes silently.
     *
     * @param acquireTokenSilentParameters Additional parameters for this call.
     *
     * @return An authentication result for the token.
     */
    override fun acquireTokenSilent(acquireTokenSilentParameters: AcquireTokenSilentParameters): IAuthenticationResult =
        msalApplication?.acquireTokenSilent(acquireTokenSilentParameters) ?: reportInvalidClient()

    /**
     * Acquire a Token for the specified set of scopes silently, asynchronously.
     *
     * @param acquireTokenSilentParameters Additional parameters for this call.
     */
    override fun acquireTokenSilentAsync(
        acquireTokenSilentParameters: AcquireTokenSilentParameters
    ) {
        msalApplication?.acquireTokenSilentAsync(acquireTokenSilentParameters) ?: reportInvalidClient()
    }

    /**
     * Acquire a token for the specified set of scopes via device code flow.
     *
     * @param scopes a set of scopes to request for the resulting token
     * @param callback a callback containing a success case with the authentication result or error
     * case with an exception.
     */
    override fun acquireTokenWithDeviceCode(
        scopes: List<String>,
        callback: IPublicClientApplication.DeviceCodeFlowCallback
    ) {
        msalApplication?.acquireTokenWithDeviceCode(scopes, callback) ?: reportInvalidClient()
    }

    /**
     * Generate the signed http request for POP auth scheme.
     *
     * @param account account for which the signed http request will be generated.
     * @param popParameters populates important header fields of signed http request.
     * @return The signed http request.
     */
    override fun generateSignedHttpRequest(
        account: IAccount,
        popParameters: PoPAuthenticationScheme
    ): String = msalApplication?.generateSignedHttpRequest(account, popParameters) ?: reportInvalidClient()

    /**
     * Fetch an Account by unique identifier from the cache.
     *
     * @param identifier The Account Identifier to be loaded from the cache.
     * @return An Account that matches the provided identifier. If the account is not found,
     * the client is reported as invalid.
     */
    override fun getAccount(identifier: String): IAccount =
        msalApplication?.getAccount(identifier) ?: reportInvalidClient()

    /**
     * Gets all the accounts available in the cache.
     */
    override fun getAccounts(): List<IAccount> =
        msalApplication?.accounts ?: reportInvalidClient()

    /**
     * Get the accounts for this application on this device.
     *
     * @param callback A callback that provides the account list when the transaction is completed, or errors out if not.
     */
    override fun getAccounts(callback: IPublicClientApplication.LoadAccountsCallback) {
        // Only a null client throws here. An empty account list goes to the callback like any
        // other.
        msalApplication?.getAccounts(callback) ?: reportInvalidClient()
    }

    /**
     * Removes an Account from the token cache/SSO state.
     *
     * @param account    The account to be removed.
     * @return A {@code boolean} value indicating the status of the operation.
     */
    override fun removeAccount(account: IAccount?): Boolean {
        // A false result is not null, so a failed removal comes back as false rather than going
        // through reportInvalidClient.
        return msalApplication?.removeAccount(account) ?: reportInvalidClient()
    }

    /**
     * Removes an Account from the token cache/SSO state.
     *
     * @param account  The account to be removed.
     * @param callback A callback that provides the result of account removal when the transaction is completed, or errors out if not.
     */
    override fun removeAccount(
        account: IAccount?,
        callback: IMultipleAccountPublicClientApplication.RemoveAccountCallback
    ) {
        msalApplication?.removeAccount(account, callback) ?: reportInvalidClient()
    }

    /**
     * Acquire an Access Token for a set of scopes, with an optional login hint.
     *
     * @param activity  The calling Activity, who will get control after the sign in flow returns.
     * @param scopes    A set of scopes to request for the resulting token. Cannot be null.
     * @param loginHint An optional parameter to indicate the username to pre-populate.
     * @param callback  A callback containing a success case with the authentication result,
     * or an error case with an exception.
     */
    override fun acquireToken(
        activity: Activity,
        scopes: Array<out String>,
        loginHint: String?,
        callback: AuthenticationCallback
    ) {
        // loginHint may be null and is passed on as given.
        msalApplication?.acquireToken(activity, scopes, loginHint, callback)?: reportInvalidClient()
    }

    /**
     * Acquire a Token for the specified set of scopes silently.
     *
     * @param scopes    A set of scopes for the requested token. Cannot be null.
     * @param account   An account entry to make the token request against. Cannot be null.
     * @param authority An authority value to override the MSAL configured default authority.
     * @return An authentication result for the token.
     */
    override fun acquireTokenSilent(
        scopes: Array<out String>,
        account: IAccount,
        authority: String
    ): IAuthenticationResult =
        msalApplication?.acquireTokenSilent(scopes, account, authority) ?: reportInvalidClient()


    /**
     * Acquire a Token for the specified set of scopes silently, asynchronously.
     *
     * @param scopes    A set of scopes for the requested token. Cannot be null.
     * @param account   An account object to use when making the token request. Cannot be null
     * @param authority An authority value to override the MSAL configured default authority.
     * @param callback  The callback that will receive the successful authentication or error
     */
    override fun acquireTokenSilentAsync(
        scopes: Array<out String>,
        account: IAccount,
        authority: String,
        callback: SilentAuthenticationCallback
    ) {
        msalApplication?.acquireTokenSilentAsync(scopes, account, authority, callback)
            ?: reportInvalidClient()
    }

    /**
     * Acquire a token for the specified set of scopes via device code flow.
     *
     * The result of the authentication will be returned in the provided callback.
     *
     * @param scopes    a set of scopes to request for the resulting token
     * @param callback  a callback containing a success case with the authentication result or error
     *                  case with an exception.
     * @param claims    An optional claims request.
     * @param uuid      An optional correlation id for the request.
     */
    override fun acquireTokenWithDeviceCode(
        scopes: List<String>,
        callback: IPublicClientApplication.DeviceCodeFlowCallback,
        claims: ClaimsRequest?,
        uuid: UUID?
    ) {
        // claims and uuid may be null and are passed on as given.
        msalApplication?.acquireTokenWithDeviceCode(scopes, callback, claims, uuid)
            ?: reportInvalidClient()
    }

    /**
     * Generate the signed http request for POP auth scheme.
     *
     * @param account       account for which the signed http request will be generated.
     * @param popParameters populates important header fields of signed http request.
     * @param callback      callback that receives the signed http request.
     */
    override fun generateSignedHttpRequest(
        account: IAccount,
        popParameters: PoPAuthenticationScheme,
        callback: IPublicClientApplication.SignedHttpRequestRequestCallback
    ) {
        // Unlike the String-returning overload, a null result cannot reach reportInvalidClient
        // here. Only a null client throws.
        msalApplication?.generateSignedHttpRequest(account, popParameters, callback)
            ?: reportInvalidClient()
    }

    /**
     * Fetch an Account by unique identifier from the cache.
     *
     * @param identifier The Account Identifier to be loaded from the cache.
     * @param callback   A callback that provides the desired account when the transaction is completed, or errors out if not.
     */
    override fun getAccount(
        identifier: String,
        callback: IMultipleAccountPublicClientApplication.GetAccountCallback
    ) {
        // Unlike getAccount(identifier), a missing account does not throw here. The result goes to
        // the callback, and only a null client throws.
        msalApplication?.getAccount(identifier, callback) ?: reportInvalidClient()
    }

    /**
     * Acquire an Access Token with the given parameters.
     *
     * @param acquireTokenParameters The parameters used to acquire the token.
     */
    override fun acquireToken(acquireTokenParameters: AcquireTokenParameters) {
        msalApplication?.acquireToken(acquireTokenParameters) ?: reportInvalidClient()
    }

    /**
     * Acquire a token for the specified set of scopes via device code flow.
     *
     * The result of the authentication will be returned in the provided callback.
     *
     * @param scopes    a set of scopes to request for the resulting token
     * @param callback  a callback containing a success case with the authentication result or error
     * case with an exception.
     */
    override fun acquireTokenWithDeviceCode(
        scopes: Array<out String>,
        callback: IPublicClientApplication.DeviceCodeFlowCallback
    ) {
        // This Array overload matches the List form above. Both throw only when the client is
        // null.
        msalApplication?.acquireTokenWithDeviceCode(scopes, callback) ?: reportInvalidClient()
    }
}
