/*
 * Identifies a media client by package name, process id and user id, with an equality rule that
 * allows the pid to be unknown.
 */
package app.media.session;

import android.text.TextUtils;

import java.util.Objects;

public abstract class ClientIdentity {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ClientIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        int uid = this.uid;
        String str = this.packageName;
        int pid = this.pid;
        // The pid is only compared when both sides know it
        if (pid >= 0 && clientIdentity.pid >= 0) {
            return TextUtils.equals(str, clientIdentity.packageName) && pid == clientIdentity.pid && uid == clientIdentity.uid;
        }
        // If either pid is negative, package name and uid alone decide. Example: pids -1 and 4321
        // with the same package and uid compare equal.
        return TextUtils.equals(str, clientIdentity.packageName) && uid == clientIdentity.uid;
    }

    @Override
    public final int hashCode() {
        // The hash leaves out pid, so objects that are equal under the looser rule above still
        // share a hash code.
        return Objects.hash(this.packageName, Integer.valueOf(this.uid));
    }
}
