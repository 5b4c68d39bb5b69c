// Stand-in for MSAL's com.microsoft.identity.client.PublicClientApplicationConfiguration: what the JSON
// configuration file names (client id, redirect URI, authorities).
package com.microsoft.identity.client;

import com.microsoft.identity.common.java.authorities.Authority;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PublicClientApplicationConfiguration {
    private final String clientId;
    private final String redirectUri;
    private final List<Authority> authorities;

    PublicClientApplicationConfiguration(String clientId, String redirectUri, List<Authority> authorities) {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.authorities = Collections.unmodifiableList(authorities);
    }

    /**
     * Reads only client_id, redirect_uri and each authority_url, ignoring the file's other keys,
     * which MSAL applies; a missing client_id or bad URL throws, ending as invalid_configuration.
     */
    static PublicClientApplicationConfiguration parse(String json) throws JSONException, MalformedURLException {
        JSONObject root = new JSONObject(json);
        List<Authority> authorities = new ArrayList<>();
        JSONArray list = root.optJSONArray("authorities");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                authorities.add(new Authority(new URL(list.getJSONObject(i).getString("authority_url"))));
            }
        }
        return new PublicClientApplicationConfiguration(root.getString("client_id"), root.optString("redirect_uri", null), authorities);
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public List<Authority> getAuthorities() {
        return authorities;
    }
}
