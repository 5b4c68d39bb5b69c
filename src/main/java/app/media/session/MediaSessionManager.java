/*
 * Keeps a volatile instance slot, a lock object, a debug flag and the listener policy used for
 * client checks.
 */
package app.media.session;

import android.util.Log;

public final class MediaSessionManager {
    public static volatile MediaSessionManager instance;

    /**
     * Level 3 is Log.DEBUG, so the flag is true only when debug logging is enabled for this tag.
     */
    public static final boolean DEBUG = Log.isLoggable("MediaSessionManager", 3);

    public static final Object LOCK = new Object();

    public DefaultListenerPolicy impl;
}
