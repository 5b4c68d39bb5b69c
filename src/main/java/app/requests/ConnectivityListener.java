/*
 * Callback type taking one boolean that reports whether connectivity is present.
 */
package app.requests;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
