/*
 * Tracks request listeners in a set and drives their start, stop and destroy callbacks from the
 * lifecycle passed in. A newly added listener is brought straight to the lifecycle's current
 * state. Each event is forwarded by iterating the list from ListSnapshots.snapshot, not the set
 * itself, and the destroy handler passes the tracker back to the source's lifecycle after
 * notifying the listeners.
 */
package app.requests;

import androidx.annotation.NonNull;
import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.V_2;
import androidx.lifecycle.y_2;

import app.util.ListSnapshots;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Forwards the start, stop and destroy events of a lifecycle to the tracked listeners.
 */
public final class LifecycleBoundRequestTracker implements RequestTracker, E_2 {
    public final HashSet requests = new HashSet();
    public final y_2 lifecycle;

    public LifecycleBoundRequestTracker(y_2 lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.a(this);
    }

    @Override
    public void addRequest(RequestLifecycleListener request) {
        requests.add(request);
        // The state decides the first callback. RESUMED and STARTED are at least STARTED and give
        // onStart, CREATED or INITIALIZED give onStop, and DESTROYED gives onDestroy.
        Lifecycle$State state = ((H_2) lifecycle).d;

        if (state == Lifecycle$State.DESTROYED) {
            // The listener still stays in the set after this destroyed callback.
            request.onDestroy();
        } else if (state.isAtLeast(Lifecycle$State.STARTED)) {
            request.onStart();
        } else {
            request.onStop();
        }
    }

    @Override
    public void removeRequest(RequestLifecycleListener request) {
        requests.remove(request);
    }

    @V_2(Lifecycle$Event.ON_START)
    public void onStart(@NonNull F_2 source) {
        // Looping over the snapshot result rather than the set lets a listener add or remove
        // requests during its own callback without disturbing this loop.
        for (RequestLifecycleListener request : (ArrayList<RequestLifecycleListener>) ListSnapshots.snapshot(requests)) {
            request.onStart();
        }
    }

    @V_2(Lifecycle$Event.ON_STOP)
    public void onStop(@NonNull F_2 source) {
        for (RequestLifecycleListener request : (ArrayList<RequestLifecycleListener>) ListSnapshots.snapshot(requests)) {
            request.onStop();
        }
    }

    @V_2(Lifecycle$Event.ON_DESTROY)
    public void onDestroy(@NonNull F_2 source) {
        for (RequestLifecycleListener request : (ArrayList<RequestLifecycleListener>) ListSnapshots.snapshot(requests)) {
            request.onDestroy();
        }

        // Runs only after every listener has received onDestroy.
        source.getLifecycle().b(this);
    }
}
