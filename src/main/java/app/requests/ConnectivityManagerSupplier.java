/*
 * Supplies the platform ConnectivityManager by asking the stored context for the "connectivity"
 * system service on each get call.
 */
package app.requests;

import android.content.Context;
import android.net.ConnectivityManager;

import app.imageloading.ImageSourceFactory;

import app.util.ServiceProvider;

import java.util.HashMap;

public final class ConnectivityManagerSupplier implements Supplier, ServiceProvider {
    public final Object factory, context;

    public ConnectivityManagerSupplier(Object factory, Object context) {
        this.factory = factory;
        this.context = context;
    }

    public ConnectivityManagerSupplier(ImageSourceFactory factory) {
        // Stores an empty map as context; LifecycleMapRemover later removes entries from this map
        // keyed by lifecycle.
        this.context = new HashMap();
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Requires context to be a Context, and looks the service up anew on every call.
        return (ConnectivityManager) ((Context) context).getSystemService("connectivity");
    }
}
