/*
 * The concrete client identity that the permission checks receive; it adds nothing to the base
 * class.
 */
package app.media.session;

public final class ClientInfo extends ClientIdentity {
    public ClientInfo(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
