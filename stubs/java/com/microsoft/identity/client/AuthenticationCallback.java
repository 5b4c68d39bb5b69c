// Stand-in for MSAL's com.microsoft.identity.client.AuthenticationCallback: an interactive request also ends in onCancel.
package com.microsoft.identity.client;

public interface AuthenticationCallback extends SilentAuthenticationCallback {
    void onCancel();
}
