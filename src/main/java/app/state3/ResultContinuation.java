/*
 * Keeps the owning ResultSource and its CollectState while ResultSource.resolve is suspended.
 * Unlike the others, resolve takes only the continuation: invokeSuspend saves the result, sets the
 * sign bit of label and calls resolve(this).
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import state.CollectState;

public final class ResultContinuation extends ContinuationImpl {
    public ResultSource owner;
    public CollectState state;
    public Object result;
    public int label;
    public final ResultSource source;

    public ResultContinuation(ResultSource $this, Continuation completion) {
        super(completion);
        this.source = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.source.resolve(this);
    }
}
