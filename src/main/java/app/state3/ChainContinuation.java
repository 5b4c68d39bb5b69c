/*
 * Keeps the collector, target, flow and state of ChainSource.chain alive across suspensions. When
 * resumed, invokeSuspend records the incoming result, sets the sign bit of label and re-enters
 * chain, passing null and this continuation.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import task.Flow;

public final class ChainContinuation extends ContinuationImpl {
    public ChainSource owner;
    public FlowCollector collector;
    public ChainTarget target;
    public Flow flow;
    public Object state;
    public Object result;
    public int label;
    public final ChainSource source;

    public ChainContinuation(ChainSource $this, Continuation completion) {
        super(completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.source.chain(null, this);
    }
}
