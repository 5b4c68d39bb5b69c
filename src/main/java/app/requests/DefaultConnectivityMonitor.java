/*
 * Adds the listener to the shared SingletonConnectivityReceiver on start and removes it on stop.
 * Both changes are made while holding that receiver's lock, and the receiver is looked up with the
 * application context.
 */
package app.requests;

import android.content.Context;

import com.bumptech.glide.k_2;

import java.util.Set;

public final class DefaultConnectivityMonitor implements ConnectivityMonitor {
    public final Context applicationContext;
    public final ConnectivityListener listener;

    public DefaultConnectivityMonitor(Context context, k_2 listener) {
        // Keeps the application context rather than the passed one, so every lookup of the shared
        // receiver uses the same application-wide context.
        this.applicationContext = context.getApplicationContext();
        this.listener = listener;
    }

    /** Removes the listener from the shared connectivity receiver. */
    @Override
    public void onStop() {
        SingletonConnectivityReceiver connectivityMonitorFactory =
                SingletonConnectivityReceiver.get(applicationContext);
        // The set removal and onListenerRemoved happen together under the receiver's lock, so
        // other code that locks it sees both or neither.
        synchronized (connectivityMonitorFactory) {
            ((Set) connectivityMonitorFactory.listeners).remove(listener);
            connectivityMonitorFactory.onListenerRemoved();
        }
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    /** Adds the listener to the shared connectivity receiver. */
    @Override
    public void onStart() {
        SingletonConnectivityReceiver connectivityMonitorFactory =
                SingletonConnectivityReceiver.get(applicationContext);
        synchronized (connectivityMonitorFactory) {
            ((Set) connectivityMonitorFactory.listeners).add(listener);
            connectivityMonitorFactory.onListenerAdded();
        }
    }
}
