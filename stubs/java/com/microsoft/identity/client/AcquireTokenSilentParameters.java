// Stand-in for MSAL's com.microsoft.identity.client.AcquireTokenSilentParameters: a token request for a signed-in account.
package com.microsoft.identity.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the builder's settings; only account and callback are read, so scopes and authority, which
 * pick the token in MSAL, change nothing.
 */
public final class AcquireTokenSilentParameters {
    final IAccount account;
    final String authority;
    final List<String> scopes;
    final SilentAuthenticationCallback callback;

    private AcquireTokenSilentParameters(Builder builder) {
        account = builder.account;
        authority = builder.authority;
        scopes = builder.scopes;
        callback = builder.callback;
    }

    public static final class Builder {
        private IAccount account;
        private String authority;
        private List<String> scopes = new ArrayList<>();
        private SilentAuthenticationCallback callback;

        public Builder forAccount(IAccount account) {
            this.account = account;
            return this;
        }

        public Builder fromAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public Builder withScopes(List<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder withCallback(SilentAuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public AcquireTokenSilentParameters build() {
            return new AcquireTokenSilentParameters(this);
        }
    }
}
