// Stand-in for MSAL's com.microsoft.identity.client.PoPAuthenticationScheme (proof-of-possession; the stand-in signs nothing).
package com.microsoft.identity.client;

public final class PoPAuthenticationScheme {
}
