package app.requests;

import androidx.lifecycle.y_2;

import java.util.Map;

/**
 * On destroy, removes the entry keyed by the given lifecycle from the supplier's map.
 */
public final class LifecycleMapRemover implements RequestLifecycleListener {
    /**
     * The supplier's context field must hold a Map keyed by lifecycle, or onDestroy throws
     * ClassCastException.
     */
    public final ConnectivityManagerSupplier requestMap;
    public final y_2 lifecycle;

    public LifecycleMapRemover(ConnectivityManagerSupplier map, y_2 lifecycle) {
        this.requestMap = map;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        ((Map) requestMap.context).remove(lifecycle);
    }
}
