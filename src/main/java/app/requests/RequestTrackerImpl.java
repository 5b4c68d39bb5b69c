package app.requests;

import app.util.ListSnapshots;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Driven by its own flags rather than a lifecycle. A new listener is told the current state at
 * once.
 */
public final class RequestTrackerImpl implements RequestTracker {
    // Listeners are held weakly so that unreferenced ones can be garbage collected.
    public final Set requests =
            Collections.newSetFromMap(new WeakHashMap<RequestLifecycleListener, Boolean>());
    public boolean isStarted;
    public boolean isDestroyed;

    /** Starts tracking the given listener and tells it the current state. */
    @Override
    public void addRequest(RequestLifecycleListener request) {
        requests.add(request);
        // Destroyed takes precedence over started. When neither flag is set, new listeners get
        // onStop.
        if (isDestroyed) {
            request.onDestroy();
        } else if (isStarted) {
            request.onStart();
        } else {
            request.onStop();
        }
    }

    /** Stops tracking the given listener. */
    @Override
    public void removeRequest(RequestLifecycleListener request) {
        requests.remove(request);
    }

    /** Marks this tracker as destroyed and notifies every tracked listener. */
    public void destroy() {
        isDestroyed = true;
        // Iterates a snapshot, so listeners may add or remove themselves during the callback.
        for (RequestLifecycleListener request : (ArrayList<RequestLifecycleListener>) ListSnapshots.snapshot(requests)) {
            request.onDestroy();
        }
    }
}
