/*
 * Holds the collector, sharing strategy, handle and a boolean flag for the static
 * ContextProvider.share across suspensions. Resuming saves the result, ORs Integer.MIN_VALUE into
 * label and calls share with null, null, false and this continuation.
 */
package app.state3;

import channel.SharingHandle;
import channel.SharingStrategy;
import app.codec.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharingContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public SharingStrategy strategy;
    public SharingHandle handle;
    public boolean flag;
    public Object result;
    public int label;

    public SharingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ContextProvider.share(null, null, false, this);
    }
}
