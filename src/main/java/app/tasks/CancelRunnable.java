/*
 * Posted by a cancel-kind ListenerDispatcher. When run, it calls the owner's OnCanceledListener
 * while holding the owner's lock, and only if a listener is set.
 */
package app.tasks;

public final class CancelRunnable implements Runnable {

    public final ListenerDispatcher owner;

    public CancelRunnable(ListenerDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (((ListenerDispatcher) this.owner).listener != null) {
                ((OnCanceledListener) this.owner.listener).onCanceled();
            }
        }
    }
}
