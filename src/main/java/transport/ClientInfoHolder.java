package transport;

import androidx.appcompat.app.W_2;

/**
 * Wraps the client details; DEFAULT is always 0.
 */
public final class ClientInfoHolder {
    public static final int DEFAULT;
    public final ClientDetails client;

    // Creates a default instance that is not kept
    static {
        DEFAULT = 0;
        new W_2(24);
    }

    public ClientInfoHolder(ClientDetails client) {
        this.client = client;
    }
}
