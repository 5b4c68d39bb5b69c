/*
 * Holds the suspended state for DetailDataSource.fetchDetail. On resume it stores the incoming
 * result, sets the sign bit of label and calls fetchDetail again with itself as the continuation.
 */
package app.coroutines;

import coroutine.Continuation;
import coroutine.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DetailDataSource owner;

    public SuspendCallContinuation(DetailDataSource detailDataSource, Continuation continuation) {
        super(continuation);
        this.owner = detailDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit and keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDetail(0, this);
    }
}
