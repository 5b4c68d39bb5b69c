/*
 * Defines the remote config parameter ft_onboarding_show_user_preferences with Boolean true as its
 * default, exposed through the shared INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class ShowUserPreferencesParam implements RemoteConfigParam {
    public static final ShowUserPreferencesParam INSTANCE = new ShowUserPreferencesParam();

    @Override // remoteconfig.RemoteConfigParam
    public final String getKey() {
        return "ft_onboarding_show_user_preferences";
    }

    @Override // remoteconfig.RemoteConfigParam
    public final Object getDefaultValue() {
        return Boolean.TRUE;
    }
}
