/*
 * Defines the remote config parameter rc_contactus_body_es with an empty string default, exposed
 * through INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class ContactUsBodyEsParam implements RemoteConfigParam {
    public static final ContactUsBodyEsParam INSTANCE = new ContactUsBodyEsParam();

    @Override
    public final String getKey() {
        return "rc_contactus_body_es";
    }

    @Override
    public final Object getDefaultValue() {
        return "";
    }
}
