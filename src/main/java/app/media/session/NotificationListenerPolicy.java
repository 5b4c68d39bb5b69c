/*
 * Decides whether a media client may act as a trusted controller. It checks permissions first and
 * then the system setting that lists enabled notification listeners.
 */
package app.media.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public abstract class NotificationListenerPolicy extends PermissionChecker {

    public NotificationListenerPolicy(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns true at the first passing check: MEDIA_CONTENT_CONTROL for the client's pid and uid;
     * then, for an installed package, STATUS_BAR_SERVICE or MEDIA_CONTENT_CONTROL through
     * hasPermission, or the system uid. Failing all of these, it returns true only if the package
     * owns an enabled notification listener.
     */
    public boolean isTrustedController(ClientInfo clientInfo) {
        if (this.context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL", clientInfo.pid, clientInfo.uid) == 0) {
            return true;
        }
        try {
            // A package that the package manager cannot find fails the check at once, before the
            // listener list is read.
            if (this.context.getPackageManager().getApplicationInfo(clientInfo.packageName, 0) == null) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // 1000 is the system uid
        if (!hasPermission(clientInfo, "android.permission.STATUS_BAR_SERVICE") && !hasPermission(clientInfo, "android.permission.MEDIA_CONTENT_CONTROL") && clientInfo.uid != 1000) {
            // The setting is a colon-separated list of flattened component names; a null value
            // means no listeners, and the result is false.
            String string = Settings.Secure.getString(this.contentResolver, "enabled_notification_listeners");
            if (string != null) {
                String[] strArrSplit = string.split(":");
                for (int i = 0; i < strArrSplit.length; i++) {
                    ComponentName componentNameUnflattenFromString = ComponentName.unflattenFromString(strArrSplit[i]);
                    // Entries that do not parse are skipped, and only the package part is
                    // compared, so any listener component of the client's package counts.
                    if (componentNameUnflattenFromString != null && componentNameUnflattenFromString.getPackageName().equals(clientInfo.packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
