/*
 * Owns one TaskImpl and lets callers finish it with a result or an exception. The token-taking
 * constructor wires up cancellation: when the token's task succeeds, that success is delivered on
 * the main thread to a kind-0 TaskWaiter. That waiter calls the kind-5 waiter's onCanceled, which
 * cancels this source's task.
 */
package app.tasks;

import app.util3.CommonUtils;

public final class TaskCompletionSource {
    public final TaskImpl task;

    public TaskCompletionSource() {
        this.task = new TaskImpl();
    }

    public TaskCompletionSource(TaskWaiter cancellationToken) {
        this.task = new TaskImpl();
        TaskWaiter cancelListener = new TaskWaiter(5, this);
        TaskWaiter cancellationTokenRegistration = new TaskWaiter(cancelListener);
        ((TaskImpl) cancellationToken.delegate).addOnSuccessListener(TaskExecutors.mainThreadExecutor, cancellationTokenRegistration);
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final void trySetException(Exception exception) {
        TaskImpl task = this.task;
        CommonUtils.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed outside the lock and only by the call that completed the task; a
        // second trySetException returns early.
        task.listenerQueue.flush(task);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    public final void trySetResult(Object obj) {
        this.task.trySetResult(obj);
    }
}
