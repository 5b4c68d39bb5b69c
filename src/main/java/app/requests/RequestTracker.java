/*
 * Contract for registering and unregistering lifecycle listeners with whatever drives their
 * callbacks.
 */
package app.requests;

public interface RequestTracker {

    void addRequest(RequestLifecycleListener request);

    void removeRequest(RequestLifecycleListener request);
}
