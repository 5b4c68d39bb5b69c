// Stand-in for MSAL's com.microsoft.identity.client.IAuthenticationResult: the outcome of a token request.
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    IAccount getAccount();

    String getAccessToken();
}
