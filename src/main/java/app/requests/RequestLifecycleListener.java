package app.requests;

/** Receives start, stop and destroy callbacks. */
public interface RequestLifecycleListener {
    /**
     * May be called directly from addRequest, before any lifecycle event arrives.
     */
    void onDestroy();

    void onStop();

    void onStart();
}
