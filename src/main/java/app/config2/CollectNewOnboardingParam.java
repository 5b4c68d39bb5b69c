/*
 * Defines the remote config parameter ft_onboarding_collect_new_onboarding_from_users with Boolean
 * false as its default, exposed through the shared INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class CollectNewOnboardingParam implements RemoteConfigParam {
    public static final CollectNewOnboardingParam INSTANCE = new CollectNewOnboardingParam();

    @Override // remoteconfig.RemoteConfigParam
    public final String getKey() {
        return "ft_onboarding_collect_new_onboarding_from_users";
    }

    @Override // remoteconfig.RemoteConfigParam
    public final Object getDefaultValue() {
        return Boolean.FALSE;
    }
}
