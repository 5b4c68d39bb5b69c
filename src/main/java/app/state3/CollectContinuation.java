/*
 * Stores the collector and CollectState that CollectSource.collect needs after it suspends.
 * invokeSuspend saves the resumed value in result, ORs Integer.MIN_VALUE into label, then calls
 * collect again with this continuation.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import state.CollectState;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectSource owner;
    public FlowCollector collector;
    public CollectState state;
    public final CollectSource source;

    public CollectContinuation(CollectSource $this, Continuation completion) {
        super(completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
