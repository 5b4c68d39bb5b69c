/*
 * One class covers five listener roles, picked by constructor overload: kind 0 cancel, 1 complete,
 * 2 failure, 3 success, 4 success continuation. handle filters on the task's state for the role,
 * checks under lock that a listener is present, then posts the notification to the executor. In
 * kind 4 the lock field holds the SuccessContinuation and the listener field holds the dependent
 * TaskImpl, which the onSuccess, onFailure and onCanceled callbacks complete.
 */
package app.tasks;

import com.google.android.gms.measurement.internal.h0_2;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements TaskHandler, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final Object lock;
    public final Executor executor;
    /**
     * Held as Object because its type depends on kind; each use casts it to the type that kind
     * stored.
     */
    public final Object listener;

    /**
     * Casts listener to TaskImpl, so these callbacks only work on a kind-4 instance; on other
     * kinds they throw ClassCastException.
     */
    @Override
    public final void onCanceled() {
        ((TaskImpl) this.listener).setCanceled();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((TaskImpl) this.listener).setException(exception);
    }

    @Override
    public final void onSuccess(Object value) {
        ((TaskImpl) this.listener).setResult(value);
    }

    public ListenerDispatcher(Executor executor, SuccessContinuation successContinuation, TaskImpl task) {
        this.kind = 4;
        this.executor = executor;
        this.lock = successContinuation;
        this.listener = task;
    }

    public ListenerDispatcher(Executor executor, OnSuccessListener onSuccessListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    public ListenerDispatcher(Executor executor, OnFailureListener onFailureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public ListenerDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public ListenerDispatcher(Executor executor, OnCanceledListener onCanceledListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    @Override
    public final void handle(Task task) {
        switch (this.kind) {
            case 0:
                if (task.isCanceled()) {
                    synchronized (this.lock) {
                        // Returns without posting when no listener was supplied; CancelRunnable
                        // repeats the check on the executor thread.
                        if (((ListenerDispatcher) this).listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new CancelRunnable(this));
                }
                return;
            case 1:
                synchronized (this.lock) {
                    if (((ListenerDispatcher) this).listener == null) {
                        return;
                    }
                }
                // Complete fires for any outcome, so no state filter comes before the listener
                // check.
                this.executor.execute(new h0_2(13, this, task));
                return;
            case 2:
                // Failure means neither successful nor canceled; both other outcomes are dropped.
                if (task.isSuccessful()) {
                    return;
                }
                if (task.isCanceled()) {
                    return;
                }
                synchronized (this.lock) {
                    if (((ListenerDispatcher) this).listener == null) {
                        return;
                    }
                }
                this.executor.execute(new h0_2(14, this, task));
                return;
            case 3:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((ListenerDispatcher) this).listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new h0_2(15, this, task));
                }
                return;
            default:
                // Kind 4 posts for every outcome without a listener check.
                this.executor.execute(new h0_2(16, this, task));
                return;
        }
    }
}
