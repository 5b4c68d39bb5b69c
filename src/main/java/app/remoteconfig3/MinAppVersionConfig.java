/*
 * Describes the rc_min_app_version remote config parameter, whose default is the string "0.0.0",
 * through one shared instance.
 */
package app.remoteconfig3;

import app.remoteconfig.RemoteConfigParameter;

public final class MinAppVersionConfig implements RemoteConfigParameter {
    public static final MinAppVersionConfig instance = new MinAppVersionConfig();

    @Override
    public final Object getDefaultValue() {
        return "0.0.0";
    }

    @Override
    public final String getKey() {
        return "rc_min_app_version";
    }
}
