/*
 * Defines the remote config parameter ft_profile_show_change_password with Boolean true as its
 * default, exposed through the shared INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class ShowChangePasswordParam implements RemoteConfigParam {
    public static final ShowChangePasswordParam INSTANCE = new ShowChangePasswordParam();

    @Override // remoteconfig.RemoteConfigParam
    public final String getKey() {
        return "ft_profile_show_change_password";
    }

    @Override // remoteconfig.RemoteConfigParam
    public final Object getDefaultValue() {
        return Boolean.TRUE;
    }
}
