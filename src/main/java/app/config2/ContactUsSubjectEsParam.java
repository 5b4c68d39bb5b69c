/*
 * Defines the remote config parameter rc_contactus_subject_es with an empty string default,
 * exposed through INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class ContactUsSubjectEsParam implements RemoteConfigParam {
    public static final ContactUsSubjectEsParam INSTANCE = new ContactUsSubjectEsParam();

    @Override
    public final String getKey() {
        return "rc_contactus_subject_es";
    }

    @Override
    public final Object getDefaultValue() {
        return "";
    }
}
