// Stand-in for MSAL's com.microsoft.identity.client.IMultipleAccountPublicClientApplication.
package com.microsoft.identity.client;

import android.app.Activity;

import com.microsoft.identity.client.exception.MsalException;

import java.util.List;

public interface IMultipleAccountPublicClientApplication extends IPublicClientApplication {
    IAccount getAccount(String identifier) throws MsalException, InterruptedException;

    void getAccount(String identifier, GetAccountCallback callback);

    List<IAccount> getAccounts() throws MsalException, InterruptedException;

    void getAccounts(LoadAccountsCallback callback);

    boolean removeAccount(IAccount account) throws MsalException, InterruptedException;

    void removeAccount(IAccount account, RemoveAccountCallback callback);

    void acquireToken(Activity activity, String[] scopes, String loginHint, AuthenticationCallback callback);

    /**
     * MSAL also marks this overload deprecated; here it is unmarked, so callers get no warning.
     */
    IAuthenticationResult acquireTokenSilent(String[] scopes, IAccount account, String authority) throws MsalException, InterruptedException;

    void acquireTokenSilentAsync(String[] scopes, IAccount account, String authority, SilentAuthenticationCallback callback);

    interface RemoveAccountCallback {
        void onRemoved();

        void onError(MsalException exception);
    }

    interface GetAccountCallback {
        void onTaskCompleted(IAccount result);

        void onError(MsalException exception);
    }
}
