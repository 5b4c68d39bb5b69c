// Stand-in for MSAL's com.microsoft.identity.client.IAccount (MSAL is not used here): a signed-in account.
package com.microsoft.identity.client;

import java.util.Map;

public interface IAccount {
    String getId();

    Map<String, ?> getClaims();
}
