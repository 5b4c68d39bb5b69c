/*
 * Defines the remote config parameter rc_contactus_body_pt with an empty string default, exposed
 * through INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class ContactUsBodyPtParam implements RemoteConfigParam {
    public static final ContactUsBodyPtParam INSTANCE = new ContactUsBodyPtParam();

    @Override
    public final String getKey() {
        return "rc_contactus_body_pt";
    }

    @Override
    public final Object getDefaultValue() {
        return "";
    }
}
