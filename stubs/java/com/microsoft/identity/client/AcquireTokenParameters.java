// Stand-in for MSAL's com.microsoft.identity.client.AcquireTokenParameters: an interactive token request.
package com.microsoft.identity.client;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the builder's settings; the sign-in reads only account and callback, so activity, scopes,
 * authority, prompt and query parameters change nothing, unlike MSAL, which uses them for its
 * sign-in request.
 */
public final class AcquireTokenParameters {
    final Activity activity;
    final List<Map.Entry<String, String>> extraQueryStringParameters;
    final String authority;
    final List<String> scopes;
    final Prompt prompt;
    final IAccount account;
    final AuthenticationCallback callback;

    private AcquireTokenParameters(Builder builder) {
        activity = builder.activity;
        extraQueryStringParameters = builder.extraQueryStringParameters;
        authority = builder.authority;
        scopes = builder.scopes;
        prompt = builder.prompt;
        account = builder.account;
        callback = builder.callback;
    }

    public static final class Builder {
        private Activity activity;
        private List<Map.Entry<String, String>> extraQueryStringParameters = new ArrayList<>();
        private String authority;
        private List<String> scopes = new ArrayList<>();
        private Prompt prompt;
        private IAccount account;
        private AuthenticationCallback callback;

        public Builder startAuthorizationFromActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withAuthorizationQueryStringParameters(List<Map.Entry<String, String>> parameters) {
            this.extraQueryStringParameters = parameters;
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

        public Builder withPrompt(Prompt prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder forAccount(IAccount account) {
            this.account = account;
            return this;
        }

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public AcquireTokenParameters build() {
            return new AcquireTokenParameters(this);
        }
    }
}
