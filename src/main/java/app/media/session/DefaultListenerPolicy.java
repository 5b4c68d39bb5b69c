/*
 * A concrete listener policy whose trust check defers wholly to the inherited one;
 * MediaSessionManager's impl field holds this type.
 */
package app.media.session;

import android.content.Context;

public final class DefaultListenerPolicy extends NotificationListenerPolicy {
    public DefaultListenerPolicy(Context context) {
        super(context);
    }

    @Override
    public final boolean isTrustedController(ClientInfo clientInfo) {
        return super.isTrustedController(clientInfo);
    }
}
