/*
 * Defines the remote config parameter ft_account_enable_faq with Boolean false as its default,
 * exposed through the shared INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class EnableFaqParam implements RemoteConfigParam {
    public static final EnableFaqParam INSTANCE = new EnableFaqParam();

    @Override // remoteconfig.RemoteConfigParam
    public final String getKey() {
        return "ft_account_enable_faq";
    }

    @Override // remoteconfig.RemoteConfigParam
    public final Object getDefaultValue() {
        return Boolean.FALSE;
    }
}
