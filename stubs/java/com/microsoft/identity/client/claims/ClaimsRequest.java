// Stand-in for MSAL's com.microsoft.identity.client.claims.ClaimsRequest.
package com.microsoft.identity.client.claims;

public final class ClaimsRequest {
}
