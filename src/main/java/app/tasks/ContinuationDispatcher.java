/*
 * Links a source task to a Continuation and a dependent TaskImpl. handle posts work for the source
 * task onto the given executor, and the three listener callbacks forward a success value, a
 * failure or a cancellation into the dependent task.
 */
package app.tasks;

import com.google.android.gms.measurement.internal.h0_2;

import java.util.concurrent.Executor;

public final class ContinuationDispatcher implements TaskHandler, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final TaskImpl task;
    public final Continuation continuation;
    public final int kind;

    @Override
    public final void onCanceled() {
        this.task.setCanceled();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.task.setException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.task.setResult(obj);
    }

    public ContinuationDispatcher(Executor executor, Continuation continuation, TaskImpl task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void handle(Task task) {
        // Kind 0 and every other kind differ only in the tag handed to h0_2 along with this
        // dispatcher and the task.
        switch (this.kind) {
            case 0:
                this.executor.execute(new h0_2(11, this, task));
                break;
            default:
                this.executor.execute(new h0_2(12, this, task));
                break;
        }
    }
}
