/*
 * Multi-role helper whose behavior depends on kind and on what delegate really holds. Kind 3 wraps
 * a one-count CountDownLatch that success, failure or cancellation releases. Kind 0 wraps another
 * TaskWaiter and turns success into that waiter's onCanceled. Other kinds holding a
 * TaskCompletionSource cancel its task, and kind 4 holds a TaskImpl. Each method casts delegate,
 * so calling one on the wrong role throws ClassCastException.
 */
package app.tasks;

import Sc.X3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;

public final class TaskWaiter implements OnSuccessListener, Continuation, OnFailureListener, OnCanceledListener {
   

    public final int kind;
    public final Object delegate;


    public TaskWaiter(int kind) {
        this.kind = kind;
        // Any kind but 4 nests a kind-4 waiter, so TaskWaiter(2) leads to a waiter whose delegate
        // is a fresh TaskImpl.
        if (kind != 4) {
            this.delegate = new TaskWaiter(4);
            return;
        }
        this.delegate = new TaskImpl();
    }

    public TaskWaiter(TaskWaiter taskWaiter) {
        this.kind = 0;
        this.delegate = taskWaiter;
    }

    public TaskWaiter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TaskWaiter() {
        this.kind = 3;
        this.delegate = new CountDownLatch(1);
    }



    @Override
    public final void onCanceled() {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 3:
                ((CountDownLatch) delegate).countDown();
                return;
            default:
                ((TaskCompletionSource) delegate).task.setCanceled();
                return;
        }
    }


    /**
     * Needs a TaskImpl delegate, such as a waiter built by TaskWaiter(4) holds.
     */
    public final boolean isComplete() {
        return ((TaskImpl) this.delegate).isComplete();
    }

    // Waits on the wrapped waiter's latch, or completes its task with a null result.
    public final void await() {
        try {
            TaskWaiter taskWaiter = (TaskWaiter) this.delegate;
            int kind = taskWaiter.kind;
            Object delegate;

            delegate = taskWaiter.delegate;
            switch (kind) {
                case 3:
                    ((CountDownLatch) delegate).await();
                    return;
                default:
                    ((TaskImpl) delegate).trySetResult(null);
                    return;
            }
        } catch (Throwable th) {
            // Any Throwable, including InterruptedException from the latch, leaves unchecked
            // through sneakyThrow, so await declares nothing.
            throw sneakyThrow(th);
        }
    }


    @Override
    public final Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        // Requires a Collection delegate; its items are copied into a new list before X3_2.j
        // receives it.
        arrayList.addAll((Collection) this.delegate);
        return X3_2.j(arrayList);
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Object delegate = this.delegate;

        switch (kind) {
            case 0:
                // Kind 0 is the cancellation-token link: the token's success cancels through the
                // wrapped waiter.
                Void result = (Void) obj;
                ((TaskWaiter) delegate).onCanceled();
                return;
            default:
                ((CountDownLatch) delegate).countDown();
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
