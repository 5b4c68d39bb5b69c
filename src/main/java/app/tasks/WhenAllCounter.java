/*
 * Combines the outcomes of totalCount tasks into one TaskImpl. Each callback bumps its counter
 * under lock, and checkDone completes the task once the three counts add up to totalCount. Any
 * failure wins over cancellation, and cancellation wins over success.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class WhenAllCounter implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int totalCount;
    public final TaskImpl task;
    public final Object lock = new Object();
    public int successCount;
    public int failureCount;
    public int cancelledCount;
    /**
     * Only the latest failure is kept; earlier exceptions are overwritten.
     */
    public Exception exception;
    public boolean anyCancelled;

    public WhenAllCounter(int totalCount, TaskImpl taskImpl) {
        this.totalCount = totalCount;
        this.task = taskImpl;
    }

    /**
     * Not synchronized itself; the callbacks call it while holding lock.
     */
    public final void checkDone() {
        // With totalCount 3, two successes and one failure reach 3 and produce "1 out of 3
        // underlying tasks failed". Later callbacks push the sum past 3, so completion is not
        // attempted again.
        if (successCount + failureCount + cancelledCount == totalCount) {
            Exception exc = this.exception;
            TaskImpl taskImpl = this.task;
            if (exc != null) {
                taskImpl.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", exc));
            } else if (anyCancelled) {
                taskImpl.setCanceled();
            } else {
                taskImpl.setResult((Object) null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelledCount = this.cancelledCount + 1;
            this.anyCancelled = true;
            checkDone();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount = this.failureCount + 1;
            this.exception = exc;
            checkDone();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount = this.successCount + 1;
            checkDone();
        }
    }
}
