/*
 * Defines the remote config parameter rc_contactus_subject_pt with an empty string default,
 * exposed through INSTANCE.
 */
package app.config2;

import remoteconfig.RemoteConfigParam;

public final class ContactUsSubjectPtParam implements RemoteConfigParam {
    public static final ContactUsSubjectPtParam INSTANCE = new ContactUsSubjectPtParam();

    @Override
    public final String getKey() {
        return "rc_contactus_subject_pt";
    }

    @Override
    public final Object getDefaultValue() {
        return "";
    }
}
