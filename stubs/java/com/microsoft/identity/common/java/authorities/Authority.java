// Stand-in for MSAL's com.microsoft.identity.common.java.authorities.Authority: one authority of the client's configuration.
package com.microsoft.identity.common.java.authorities;

import java.net.URL;

public final class Authority {
    private final URL authorityURL;

    public Authority(URL authorityURL) {
        this.authorityURL = authorityURL;
    }

    public URL getAuthorityURL() {
        return authorityURL;
    }
}
