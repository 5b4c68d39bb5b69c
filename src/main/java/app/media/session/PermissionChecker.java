/*
 * Base class for permission checks on media clients. It keeps the context and its content resolver
 * for subclasses to use.
 */
package app.media.session;

import android.content.ContentResolver;
import android.content.Context;

public abstract class PermissionChecker {
    public Context context;
    public final ContentResolver contentResolver;

    static {
        boolean debug = MediaSessionManager.DEBUG;
    }

    public PermissionChecker(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
    }

    /**
     * A negative pid means no process is known, so the check falls back to the permissions granted
     * to the package; otherwise the pid and uid are checked. Both compare against 0, which is
     * PERMISSION_GRANTED.
     */
    public final boolean hasPermission(ClientInfo clientInfo, String str) {
        int pid = clientInfo.pid;
        if (pid < 0) {
            return this.context.getPackageManager().checkPermission(str, clientInfo.packageName) == 0;
        }
        return this.context.checkPermission(str, pid, clientInfo.uid) == 0;
    }
}
