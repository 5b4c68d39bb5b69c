/*
 * Holds the collector and pending value that ReplaySource.replay keeps across a suspension. On
 * resume, invokeSuspend stores the result, sets the sign bit of label and calls replay again,
 * passing itself.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayContinuation extends ContinuationImpl {
    public Object result;
    public Object value;
    public int label;
    public FlowCollector collector;
    public final ReplaySource source;

    public ReplayContinuation(ReplaySource $this, Continuation completion) {
        super(completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.source.replay(null, this);
    }
}
