/*
 * Keeps the owning SubscribeSource and its collector while SubscribeSource.subscribe is suspended.
 * On resume the result is saved, the top bit of label is set and subscribe is re-entered with null
 * and itself.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SubscribeSource owner;
    public FlowCollector collector;
    public final SubscribeSource source;

    public SubscribeContinuation(SubscribeSource $this, Continuation completion) {
        super(completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.source.subscribe(null, this);
    }
}
