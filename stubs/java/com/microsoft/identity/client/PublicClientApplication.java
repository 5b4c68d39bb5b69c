// Stand-in for MSAL's com.microsoft.identity.client.PublicClientApplication (MSAL and its sign-in service are not used here).
// It reads the app's JSON configuration from the given raw resource and keeps signed-in accounts in a
// SharedPreferences file, as MSAL's token cache would. An interactive sign-in signs in the account that the run
// gives in the system property "signin.account" (an e-mail address); without one the sign-in ends as cancelled
// by the user. Tokens are unsigned JWTs that carry the account's claims.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.microsoft.identity.client.claims.ClaimsRequest;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.common.java.ui.PreferredAuthMethod;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PublicClientApplication implements IMultipleAccountPublicClientApplication {
    public static final String SIGN_IN_ACCOUNT_PROPERTY = "signin.account";
    private static final String CACHE_FILE = "msal_stand_in_accounts";
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final PublicClientApplicationConfiguration configuration;
    private final SharedPreferences cache;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PublicClientApplication(Context context, PublicClientApplicationConfiguration configuration) {
        this.configuration = configuration;
        this.cache = context.getApplicationContext().getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
    }

    public static IMultipleAccountPublicClientApplication createMultipleAccountPublicClientApplication(
            Context context, int configFileResourceId) throws MsalException, InterruptedException {
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new PublicClientApplication(context,
                    PublicClientApplicationConfiguration.parse(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException | RuntimeException e) {
            throw new MsalException("invalid_configuration", "Cannot read the configuration: " + e.getMessage());
        }
    }

    @Override
    public PublicClientApplicationConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public PreferredAuthMethod getPreferredAuthConfiguration() {
        return null;
    }

    @Override
    public boolean isSharedDevice() {
        // Always false, so the client never reports shared-device mode, whereas MSAL reports true
        // on a device set up in shared mode.
        return false;
    }

    // Interactive sign-in.

    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        acquireToken(activity, scopes, null, callback);
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, String loginHint, AuthenticationCallback callback) {
        // Ignores activity and scopes and shows no sign-in page: the account comes from the
        // property or the hint, while MSAL lets the user sign in interactively.
        signIn(loginHint, callback);
    }

    @Override
    public void acquireToken(AcquireTokenParameters parameters) {
        String hint = null;
        if (parameters.account != null) hint = String.valueOf(parameters.account.getClaims().get("email"));
        signIn(hint, parameters.callback);
    }

    private void signIn(String loginHint, AuthenticationCallback callback) {
        // The property wins over the hint, so every interactive sign-in in a run signs in the same
        // account, whatever account the caller asked for.
        String username = System.getProperty(SIGN_IN_ACCOUNT_PROPERTY);
        if (username == null || username.trim().isEmpty()) username = loginHint;
        if (username == null || username.trim().isEmpty() || "null".equals(username)) {
            post(callback::onCancel);
            return;
        }
        Account account = Account.forUser(username.trim());
        save(account);
        post(() -> callback.onSuccess(new Result(account)));
    }

    // Silent token requests for a cached account.

    @Override
    public IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters) throws MsalException {
        // Ignores scopes and authority, which choose the token in MSAL; any cached account gets a
        // new token built from its stored claims, and a null or unknown account throws
        // no_account_found.
        return new Result(cached(parameters.account == null ? null : parameters.account.getId()));
    }

    @Override
    public void acquireTokenSilentAsync(AcquireTokenSilentParameters parameters) {
        silentAsync(parameters.account, parameters.callback);
    }

    @Override
    public IAuthenticationResult acquireTokenSilent(String[] scopes, IAccount account, String authority) throws MsalException {
        return new Result(cached(account == null ? null : account.getId()));
    }

    @Override
    public void acquireTokenSilentAsync(String[] scopes, IAccount account, String authority, SilentAuthenticationCallback callback) {
        silentAsync(account, callback);
    }

    private void silentAsync(IAccount account, SilentAuthenticationCallback callback) {
        try {
            IAuthenticationResult result = new Result(cached(account == null ? null : account.getId()));
            post(() -> callback.onSuccess(result));
        } catch (MsalException e) {
            post(() -> callback.onError(e));
        }
    }

    // Flows that need a service this stand-in does not have.

    @Override
    public void acquireTokenWithDeviceCode(List<String> scopes, DeviceCodeFlowCallback callback) {
        post(() -> callback.onError(unsupported("device code")));
    }

    @Override
    public void acquireTokenWithDeviceCode(String[] scopes, DeviceCodeFlowCallback callback) {
        post(() -> callback.onError(unsupported("device code")));
    }

    @Override
    public void acquireTokenWithDeviceCode(List<String> scopes, DeviceCodeFlowCallback callback, ClaimsRequest claimsRequest, UUID correlationId) {
        post(() -> callback.onError(unsupported("device code")));
    }

    @Override
    public String generateSignedHttpRequest(IAccount account, PoPAuthenticationScheme popParameters) throws MsalException {
        throw unsupported("proof-of-possession");
    }

    @Override
    public void generateSignedHttpRequest(IAccount account, PoPAuthenticationScheme popParameters, SignedHttpRequestRequestCallback callback) {
        post(() -> callback.onError(unsupported("proof-of-possession")));
    }

    private static MsalException unsupported(String flow) {
        return new MsalException("unsupported", "The " + flow + " flow is not available");
    }

    // The account cache.

    @Override
    public IAccount getAccount(String identifier) throws MsalException {
        return cached(identifier);
    }

    @Override
    public void getAccount(String identifier, GetAccountCallback callback) {
        Account account = read(identifier);
        post(() -> callback.onTaskCompleted(account));
    }

    @Override
    public List<IAccount> getAccounts() {
        List<IAccount> accounts = new ArrayList<>();
        for (String id : cache.getAll().keySet()) {
            Account account = read(id);
            if (account != null) accounts.add(account);
        }
        return accounts;
    }

    @Override
    public void getAccounts(LoadAccountsCallback callback) {
        List<IAccount> accounts = getAccounts();
        post(() -> callback.onTaskCompleted(accounts));
    }

    @Override
    public boolean removeAccount(IAccount account) {
        if (account == null || !cache.contains(account.getId())) return false;
        cache.edit().remove(account.getId()).commit();
        return true;
    }

    @Override
    public void removeAccount(IAccount account, RemoveAccountCallback callback) {
        if (account == null) {
            post(() -> callback.onError(new MsalException("invalid_parameter", "No account to remove")));
            return;
        }
        removeAccount(account);
        post(callback::onRemoved);
    }

    private Account cached(String identifier) throws MsalException {
        Account account = read(identifier);
        if (account == null) throw new MsalException("no_account_found", "No account in the cache matches " + identifier);
        return account;
    }

    private Account read(String identifier) {
        if (identifier == null) return null;
        String json = cache.getString(identifier, null);
        if (json == null) return null;
        try {
            return Account.fromJson(identifier, new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    private void save(Account account) {
        cache.edit().putString(account.getId(), new JSONObject(account.claims).toString()).commit();
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static final class Account implements IAccount {
        private final String id;
        private final Map<String, Object> claims;

        private Account(String id, Map<String, Object> claims) {
            this.id = id;
            this.claims = Collections.unmodifiableMap(claims);
        }

        // The same e-mail address always gives the same object id, so the user keeps one identity across runs.
        static Account forUser(String email) {
            String oid = UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString();
            // The claims come from the address alone (name is the part before the @, and
            // loginMethod is always password), where MSAL takes them from the ID token the service
            // issues.
            Map<String, Object> claims = new LinkedHashMap<>();
            claims.put("sub", oid);
            claims.put("oid", oid);
            claims.put("email", email);
            claims.put("name", email.contains("@") ? email.substring(0, email.indexOf('@')) : email);
            claims.put("loginMethod", "password");
            return new Account(oid, claims);
        }

        static Account fromJson(String id, JSONObject json) throws JSONException {
            Map<String, Object> claims = new LinkedHashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, json.get(key));
            }
            return new Account(id, claims);
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public Map<String, ?> getClaims() {
            return claims;
        }
    }

    private static final class Result implements IAuthenticationResult {
        private final Account account;
        private final String accessToken;

        Result(Account account) {
            this.account = account;
            long now = System.currentTimeMillis() / 1000;
            JSONObject payload = new JSONObject(account.claims);
            try {
                payload.put("iat", now);
                payload.put("exp", now + TOKEN_LIFETIME_SECONDS);
                payload.put("jti", UUID.randomUUID().toString());
            } catch (JSONException ignored) {
            }
            this.accessToken = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload.toString()) + ".";
        }

        private static String encode(String text) {
            return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }

        @Override
        public IAccount getAccount() {
            return account;
        }

        @Override
        public String getAccessToken() {
            return accessToken;
        }
    }
}
