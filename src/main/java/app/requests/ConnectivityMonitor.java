/*
 * Adds no methods to the start, stop and destroy callbacks it extends.
 */
package app.requests;

public interface ConnectivityMonitor extends RequestLifecycleListener {
}
