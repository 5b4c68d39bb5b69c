/*
 * Saves the error and label for the static FailureHandler.handle while it is suspended; resuming
 * stores the result, sets the top bit of label and calls handle with three nulls and itself.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FailureContinuation extends ContinuationImpl {
    public Throwable error;
    public Object result;
    public int label;

    public FailureContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return FailureHandler.handle(null, null, null, this);
    }
}
