/*
 * Resume point for ForwardSource.forward, with no saved locals besides result and label.
 * invokeSuspend records the result, flags label with its sign bit and calls forward again with
 * this continuation.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardSource source;

    public ForwardContinuation(ForwardSource $this, Continuation completion) {
        super(completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.source.forward(null, this);
    }
}
