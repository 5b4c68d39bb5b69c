/*
 * Starts a background thread in its constructor that waits up to timeoutMillis on a one-count
 * latch. If the latch is not counted down first, or the wait is interrupted, it calls onTimeout on
 * the listener. The listener is held weakly, so if it has been collected no callback fires.
 * Counting the latch down before the deadline makes run return without a callback.
 */
package app.ads.ping;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final WeakReference<AdLoadListener> adRef;
    public final CountDownLatch latch;
    /**
     * Written only by the watchdog thread, and only after onTimeout has returned.
     */
    public boolean timedOut;
    public final long timeoutMillis;

    public TimeoutWatchdog(AdLoadListener adLoadListener, long timeoutMillis) {
        this.adRef = new WeakReference<>(adLoadListener);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // Starting inside the constructor begins the countdown at construction, so the fields
        // above must be assigned before this call.
        start();
    }

    // Notifies the listener when the latch is not released in time or the wait is interrupted.
    @Override
    public final void run() {
        try {
            if (this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            AdLoadListener adLoadListener = this.adRef.get();
            if (adLoadListener != null) {
                adLoadListener.onTimeout();
                this.timedOut = true;
            }
        } catch (InterruptedException e) {
            AdLoadListener listener = this.adRef.get();
            if (listener != null) {
                listener.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
