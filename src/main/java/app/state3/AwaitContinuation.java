/*
 * Carries the locals and resume point of AwaitSource.await across a suspension; on resume,
 * invokeSuspend saves the result, sets the sign bit of label and calls await again with itself.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public AwaitSource owner;
    public Object result;
    public int label;
    public final AwaitSource source;

    public AwaitContinuation(AwaitSource $this, Continuation completion) {
        super(completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.source.await(null, this);
    }
}
