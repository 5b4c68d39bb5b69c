/*
 * Defines the remote config parameter rc_contactus_subject_en with an empty string default,
 * exposed through INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class ContactUsSubjectEnParam implements RemoteConfigParam {
    public static final ContactUsSubjectEnParam INSTANCE = new ContactUsSubjectEnParam();

    @Override
    public final String getKey() {
        return "rc_contactus_subject_en";
    }

    @Override
    public final Object getDefaultValue() {
        return "";
    }
}
