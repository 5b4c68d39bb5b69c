/*
 * Gathers the calls of a multiple-account MSAL client into one interface: getting tokens with or
 * without the user, signing requests with a proof-of-possession token, and listing or removing
 * accounts. Several calls come in pairs, one that hands back its value and one that reports
 * through a callback.
 */
package auth2

import android.app.Activity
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
import java.util.UUID

/**
 * The user's OAuth2 client: the multiple-account public client application's members.
 */
interface AuthClient {
    /**
     * The settings the client was built from.
     */
    val configuration: PublicClientApplicationConfiguration
    val preferredAuthConfiguration: PreferredAuthMethod
    /**
     * True when the client runs in shared-device mode, where accounts on the device are shared.
     */
    val isSharedDevice: Boolean

    /**
     * Interactive sign-in: it needs an Activity to show the sign-in page, and the outcome arrives
     * only through the callback.
     */
    fun acquireToken(activity: Activity, scopes: Array<out String>, callback: AuthenticationCallback)
    fun acquireToken(activity: Activity, scopes: Array<out String>, loginHint: String?, callback: AuthenticationCallback)
    fun acquireToken(acquireTokenParameters: AcquireTokenParameters)
    /**
     * Hands back the token result directly, so the caller waits on it, unlike the Async forms
     * below.
     */
    fun acquireTokenSilent(acquireTokenSilentParameters: AcquireTokenSilentParameters): IAuthenticationResult
    fun acquireTokenSilent(scopes: Array<out String>, account: IAccount, authority: String): IAuthenticationResult
    fun acquireTokenSilentAsync(acquireTokenSilentParameters: AcquireTokenSilentParameters)
    fun acquireTokenSilentAsync(scopes: Array<out String>, account: IAccount, authority: String, callback: SilentAuthenticationCallback)
    /**
     * Device code flow: the user finishes signing in on another device with a shown code, and the
     * callback reports each step.
     */
    fun acquireTokenWithDeviceCode(scopes: List<String>, callback: IPublicClientApplication.DeviceCodeFlowCallback)
    fun acquireTokenWithDeviceCode(scopes: List<String>, callback: IPublicClientApplication.DeviceCodeFlowCallback, claims: ClaimsRequest?, uuid: UUID?)
    fun acquireTokenWithDeviceCode(scopes: Array<out String>, callback: IPublicClientApplication.DeviceCodeFlowCallback)
    /**
     * Returns the signed request as a string, built from the account's proof-of-possession token.
     */
    fun generateSignedHttpRequest(account: IAccount, popParameters: PoPAuthenticationScheme): String
    fun generateSignedHttpRequest(account: IAccount, popParameters: PoPAuthenticationScheme, callback: IPublicClientApplication.SignedHttpRequestRequestCallback)
    fun getAccount(identifier: String): IAccount
    fun getAccount(identifier: String, callback: IMultipleAccountPublicClientApplication.GetAccountCallback)
    fun getAccounts(): List<IAccount>
    fun getAccounts(callback: IPublicClientApplication.LoadAccountsCallback)
    /**
     * Takes a nullable account and tells by its Boolean whether removal succeeded.
     */
    fun removeAccount(account: IAccount?): Boolean
    fun removeAccount(account: IAccount?, callback: IMultipleAccountPublicClientApplication.RemoveAccountCallback)
}
