/*
 * Defines the remote config parameter rc_contactus_body_en with an empty string default, exposed
 * through INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class ContactUsBodyEnParam implements RemoteConfigParam {
    public static final ContactUsBodyEnParam INSTANCE = new ContactUsBodyEnParam();

    @Override
    public final String getKey() {
        return "rc_contactus_body_en";
    }

    @Override
    public final Object getDefaultValue() {
        return "";
    }
}
