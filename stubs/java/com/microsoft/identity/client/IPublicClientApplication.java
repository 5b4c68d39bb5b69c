// Stand-in for MSAL's com.microsoft.identity.client.IPublicClientApplication: the members the app's auth client passes on.
package com.microsoft.identity.client;

import android.app.Activity;

import com.microsoft.identity.client.claims.ClaimsRequest;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.common.java.ui.PreferredAuthMethod;

import java.util.List;
import java.util.UUID;

public interface IPublicClientApplication {
    PublicClientApplicationConfiguration getConfiguration();

    PreferredAuthMethod getPreferredAuthConfiguration();

    boolean isSharedDevice();

    void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback);

    void acquireToken(AcquireTokenParameters acquireTokenParameters);

    IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters acquireTokenSilentParameters) throws MsalException, InterruptedException;

    void acquireTokenSilentAsync(AcquireTokenSilentParameters acquireTokenSilentParameters);

    void acquireTokenWithDeviceCode(List<String> scopes, DeviceCodeFlowCallback callback);

    void acquireTokenWithDeviceCode(String[] scopes, DeviceCodeFlowCallback callback);

    void acquireTokenWithDeviceCode(List<String> scopes, DeviceCodeFlowCallback callback, ClaimsRequest claimsRequest, UUID correlationId);

    String generateSignedHttpRequest(IAccount account, PoPAuthenticationScheme popParameters) throws MsalException;

    void generateSignedHttpRequest(IAccount account, PoPAuthenticationScheme popParameters, SignedHttpRequestRequestCallback callback);

    interface DeviceCodeFlowCallback {
        void onUserCodeReceived(String verificationUri, String userCode, String message, java.util.Date sessionExpirationDate);

        void onTokenReceived(IAuthenticationResult authenticationResult);

        void onError(MsalException exception);
    }

    interface LoadAccountsCallback {
        void onTaskCompleted(List<IAccount> result);

        void onError(MsalException exception);
    }

    interface SignedHttpRequestRequestCallback {
        void onTaskCompleted(String result);

        void onError(MsalException exception);
    }
}
